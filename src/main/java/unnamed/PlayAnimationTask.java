/*
 * Task that plays an animation on an arena actor and finishes when that exact track entry raises
 * event type 4. It listens to the actor's track events only while running.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rs.lib.mp.spine.SpineTrackEntry;
import rs.lib.mp.spine.TrackEvent;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class PlayAnimationTask extends Task implements Function1 {
    public final ArenaActor actor;
    public final String animationName;
    public boolean reversed;
    public boolean persistent;
    public SpineTrackEntry entry;

    public PlayAnimationTask(ArenaActor actor, String animationName) {
        this.actor = actor;
        this.animationName = animationName;
    }

    @Override
    public void doStart() {
        actor.onTrackEvent.add(this);
        entry = ArenaActor.playAnimation(actor, animationName, 6);
        entry.reversed = reversed;
    }

    @Override
    public Object invoke(Object value) {
        TrackEvent event = (TrackEvent) value;
        // Events from other entries are ignored, so a newer animation on the actor does not end
        // this task.
        if (event.entry == entry && event.getType() == 4) {
            finish();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void doFinish() {
        actor.onTrackEvent.remove(this);
        // Unless persistent, the track is cleared only when track 0 still holds this entry, which
        // leaves any later animation in place.
        if (!persistent && actor.getTrackEntry(0) == entry) {
            actor.clearTrack();
        }
    }
}
