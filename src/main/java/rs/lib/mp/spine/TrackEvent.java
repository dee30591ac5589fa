/*
 * Immutable record that pairs an int event type and a name with the track entry that produced
 * them.
 */
package rs.lib.mp.spine;

public final class TrackEvent {
    private final int type;
    private final String name;
    public final SpineTrackEntry entry;

    public TrackEvent(int type, String name, SpineTrackEntry entry) {
        this.type = type;
        this.name = name;
        this.entry = entry;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
