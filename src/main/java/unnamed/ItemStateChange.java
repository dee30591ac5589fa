/*
 * Immutable description of one category item change: its position, the item itself, and flags for
 * whether it was updated or removed.
 */
package unnamed;

public final class ItemStateChange {
    public final int position;
    public final boolean updated;
    public final boolean removed;
    public final CategoryItem item;

    public ItemStateChange(int position, boolean updated, boolean removed, CategoryItem item) {
        this.position = position;
        this.updated = updated;
        this.removed = removed;
        this.item = item;
    }
}
