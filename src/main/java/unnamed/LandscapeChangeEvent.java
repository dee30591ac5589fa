package unnamed;

import rs.core.event.Event;

public final class LandscapeChangeEvent extends Event {
    public final boolean all;
    public final boolean lightChanged;
    public final boolean timeChanged;

    public LandscapeChangeEvent(boolean all, boolean lightChanged, boolean timeChanged) {
        super("change");
        this.all = all;
        this.lightChanged = lightChanged;
        this.timeChanged = timeChanged;
    }
}
