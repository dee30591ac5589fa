/*
 * Arena actor that goes back to its looping "loop" animation after any one-shot track finishes.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class GrandpaActor extends ArenaActor {
    public boolean alternateLoop;

    public GrandpaActor() {
        super("grandpa", 30.0f, 50.0f, 0x8C8C8C);
    }

    @Override
    public void onTrackComplete(SpineTrackEntry entry) {
        // Looping entries are skipped, so a completed loop does not restart itself.
        if (!entry.loop) {
            play("loop", true);
        }
    }
}
