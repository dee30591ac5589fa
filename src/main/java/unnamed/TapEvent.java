/*
 * Immutable tap position; ArenaActor.onTap passes it on to CharacterScript.onClick.
 */
package unnamed;

public final class TapEvent {
    public final float x;
    public final float y;

    public TapEvent(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
