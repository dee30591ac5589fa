/*
 * Immutable record carrying only a single item position.
 */
package unnamed;

public final class ItemChange {
    public final int position;

    public ItemChange(int position) {
        this.position = position;
    }
}
