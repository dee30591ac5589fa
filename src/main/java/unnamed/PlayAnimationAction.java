/*
 * Actor action that starts a named animation on the script's arena actor and finishes once the
 * track entry completes or is disposed.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

public class PlayAnimationAction extends ActorAction {
    public final String name;
    public final boolean loop;
    public SpineTrackEntry entry;

    public PlayAnimationAction(String name, boolean loop, CharacterScript script, int mask) {
        this.name = name;
        this.loop = loop;
        this.script = script;
    }

    @Override
    public void onStart() {
        entry = getArenaActor().play(name, loop);
        // The action's time scale is copied onto the entry at start, so it must be set before
        // starting.
        entry.timeScale = timeScale;
    }

    @Override
    public void doUpdate(float seconds) {
        if (entry.isDisposed() || entry.isComplete()) {
            onFinish();
        }
    }

    @Override
    public String getDescription() {
        return "play(" + name + ")";
    }
}
