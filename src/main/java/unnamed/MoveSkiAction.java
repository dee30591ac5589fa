/*
 * Moves a skier across the arena by applying a force to the character's physics body on every
 * update. The force combines two parts: a push along the facing direction while the current ski
 * animation is in its push frames, and a sideways sway during the step frames of "ski/walk".
 * onStart shows the actor. The action ends once the actor reports it is out of range. onFinish
 * then hides the actor and zeroes the body's velocity.
 */
package unnamed;

import kotlin.ranges.IntRange;

import rs.core.MpLoggerKt;
import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class MoveSkiAction extends ActorAction {
    public final SkierScript owner;
    public final float targetX;

    public MoveSkiAction(SkierScript owner, float targetX) {
        super();
        this.owner = owner;
        this.targetX = targetX;
    }

    @Override
    public final void onFinish() {
        ((CharacterScript) getScript()).getActor().setVisible(false);
        // Velocity holds three components. All are cleared so the body does not keep drifting
        // after the action stops.
        float[] velocity = ((CharacterScript) getScript()).getBody().velocity.values;
        velocity[0] = 0.0f;
        velocity[1] = 0.0f;
        velocity[2] = 0.0f;
        super.onFinish();
    }

    @Override
    public final String getDescription() {
        return "moveSki(targetX=" + this.targetX + ")";
    }

    @Override
    public final void onStart() {
        ((CharacterScript) getScript()).getActor().setVisible(true);
    }

    @Override
    public final void doUpdate(float seconds) {
        float sway = 0.0f;
        SkierScript skier = this.owner;
        // The facing direction as a horizontal vector built from the actor's direction sign. Both
        // the push and the sway are derived from it.
        Vec2 direction = new Vec2(skier.getActor().getDirectionSign(), 0.0f);
        // The push table is chosen by the skier's animationName field, while the sway below reads
        // the animation name from the track entry itself.
        String animationName = skier.animationName;
        SpineTrackEntry entry = ((ArenaActor) skier.getActor()).getTrackEntry(0);
        float push;
        if (entry == null) {
            push = 0.0f;
        } else if (!entry.isDisposed()) {
            // Push only during the push frames of the current ski animation
            float trackTime = entry.getTrackTime();
            SpineTrackEntry.Companion companion = SpineTrackEntry.Companion;
            float force;
            switch (animationName) {
                case "ski/walk":
                    // frameToSeconds turns a frame range into a time range that is tested against
                    // the track time. Example: in "ski/walk" within frames 10 to 21 with slow set,
                    // force is 2, so push is 1.
                    if (companion.frameToSeconds(new IntRange(10, 21)).contains(trackTime)
                            || companion.frameToSeconds(new IntRange(32, 46)).contains(trackTime)) {
                        force = skier.slow ? 2.0f : 4.0f;
                    } else {
                        force = 0.0f;
                    }
                    break;
                case "ski/walk2":
                    if (companion.frameToSeconds(new IntRange(4, 14)).contains(trackTime)
                            || companion.frameToSeconds(new IntRange(33, 44)).contains(trackTime)) {
                        force = 8.0f;
                    } else {
                        force = 0.0f;
                    }
                    break;
                case "ski/push2":
                    if (companion.frameToSeconds(new IntRange(4, 13)).contains(trackTime)
                            || companion.frameToSeconds(new IntRange(48, 60)).contains(trackTime)) {
                        force = 12.0f;
                    } else {
                        force = 0.0f;
                    }
                    break;
                default:
                    force = Float.NaN;
                    break;
            }
            // Half of the per-animation force is applied. With "ski/push2" in its push frames this
            // gives 6.
            push = force * 0.5f;
        } else {
            push = 1.0f;
        }
        Vec2 pushForce = direction.times(push);
        float[] values = direction.values;
        // This is the direction vector rotated a quarter turn, so the sway acts across the facing
        // direction.
        Vec2 normal = new Vec2(-values[1], values[0]);
        // Without a live entry on track 0, sway stays 0 and only the push is applied.
        SpineTrackEntry currentEntry = getArenaActor().getTrackEntry(0);
        if (currentEntry != null && !currentEntry.isDisposed()) {
            // Sideways sway while walking
            String currentAnimation = currentEntry.getAnimationName();
            float trackTime = currentEntry.getTrackTime();
            if ("ski/walk".equals(currentAnimation)) {
                SpineTrackEntry.Companion companion = SpineTrackEntry.Companion;
                if (companion.frameToSeconds(new IntRange(10, 21)).contains(trackTime)) {
                    sway = -1.01f;
                } else {
                    // Frames 10 to 21 give -1.01 and frames 32 to 43 give 0.99. Any other time in
                    // "ski/walk" gives a small -0.01, and other animations get no sway.
                    sway = companion.frameToSeconds(new IntRange(32, 43)).contains(trackTime) ? 0.99f : -0.01f;
                }
            }
        }
        // The sway is scaled by the direction sign, so it follows the character's facing.
        Vec2 force = pushForce.plus(normal.times(sway * skier.getActor().getDirectionSign()));
        String animation = skier.animationName;
        float mass = ((CharacterScript) getScript()).getBody().mass;
        // Logs the force, animation and mass on every update.
        MpLoggerKt.p("force=" + force + "/" + animation + "/" + mass);
        ((CharacterScript) getScript()).getBody().applyForce(force, ((CharacterScript) getScript()).getBody().mass, seconds);
        // This check runs after the force is applied. The last update still moves the body before
        // onFinish hides it and zeroes its velocity.
        if (((ArenaActor) ((CharacterScript) getScript()).getActor()).isOutOfRange()) {
            onFinish();
        }
    }
}
