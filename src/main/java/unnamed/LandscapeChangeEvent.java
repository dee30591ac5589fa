/*
 * Immutable flags sent with a context change: all marks the first update, lightChanged a new light
 * level, and timeChanged a new hour.
 */
package unnamed;

public final class LandscapeChangeEvent {
    public final boolean all;
    public final boolean lightChanged;
    public final boolean timeChanged;

    public LandscapeChangeEvent(boolean all, boolean lightChanged, boolean timeChanged) {
        this.all = all;
        this.lightChanged = lightChanged;
        this.timeChanged = timeChanged;
    }
}
