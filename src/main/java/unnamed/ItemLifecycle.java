/*
 * Disposes a category item by asking its owner to remove it.
 */
package unnamed;

public final class ItemLifecycle {
    public static void dispose(CategoryItem item) {
        item.owner.remove(item);
    }
}
