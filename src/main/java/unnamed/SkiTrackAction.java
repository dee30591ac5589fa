/*
 * Callback for a skier script whose kind picks its role: kind 0 runs after a task to swap the
 * character between the road and backyard zones and reverse its direction, and any other kind
 * turns spine track events into ski sounds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rs.lib.mp.spine.TrackEvent;

public final class SkiTrackAction implements Function1 {
    public final SkierScript host;
    public final int kind;

    public SkiTrackAction(SkierScript script, int kind) {
        this.kind = kind;
        this.host = script;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.kind;
        SkierScript script = this.host;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                Task task = (Task) obj;
                task.getClass();
                script.getCharacter().setZone(script.getCharacter().getZone() == LandscapeZone.ROAD ? LandscapeZone.BACKYARD : LandscapeZone.ROAD);
                script.getCharacter().setDirection(Directions.opposite(script.getCharacter().getDirection()));
                return unit;
            default:
                TrackEvent trackEvent = (TrackEvent) obj;
                // Only events of type 5 are handled; the names "ski_long" and "ski_short" map to
                // their village sounds at full volume, and any other name plays nothing.
                if (trackEvent.getType() == 5) {
                    String name = trackEvent.getName();
                    String sound;
                    if (Intrinsics.areEqual(name, "ski_long")) {
                        sound = "village/ski_long.ogg";
                    } else {
                        if (!Intrinsics.areEqual(name, "ski_short")) {
                            return unit;
                        }
                        sound = "village/ski_short.ogg";
                    }
                    SoundPlayer.play(script.getSoundContext(), sound, 1.0f, 2);
                }
                return unit;
        }
    }
}
