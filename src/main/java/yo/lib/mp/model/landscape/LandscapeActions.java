/*
 * Holds a landscape's action categories; the getter returns the stored array itself, not a copy.
 */
package yo.lib.mp.model.landscape;

public final class LandscapeActions {
    private final String[] categories;

    public LandscapeActions(String[] categories) {
        this.categories = categories;
    }

    public String[] getCategories() {
        return categories;
    }
}
