/*
 * One listed landscape plus the list that holds it; every item of a fragment shares that list.
 */
package unnamed;

import java.util.ArrayList;

import yo.lib.mp.model.landscape.LandscapeInfo;

public final class CategoryItem {
    public final LandscapeInfo info;
    public final ArrayList<CategoryItem> owner;

    public CategoryItem(LandscapeInfo info, ArrayList<CategoryItem> owner) {
        this.info = info;
        this.owner = owner;
    }
}
