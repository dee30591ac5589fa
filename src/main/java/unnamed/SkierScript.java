/*
 * Sends a skier across the arena. Preparation picks a random ski animation, a slow flag and a
 * direction, places the actor on the matching side and loops the animation. It then runs a task
 * that moves the skier to the opposite scene edge. The constructor registers a track listener
 * once, and the task's finish callback is also a SkiTrackAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class SkierScript extends CharacterScript {
    public static final String[] skiAnimations = {"ski/walk", "ski/walk2", "ski/push2"};
    public String animationName;
    public boolean slow;

    public SkierScript() {
        super("skier");
        ((ArenaActor) getActor()).onTrackEvent.add(new SkiTrackAction(this, 1));
    }

    public LandscapeCharacter getCharacter() {
        return (LandscapeCharacter) getActor();
    }

    @Override
    public void doPrepare() {
        animationName = ArraysKt.random(skiAnimations, getRandom());
        slow = getRandom().nextBoolean();
        boolean right = getRandom().nextBoolean();
        // Going right starts at 0 and heads to maxX; going left starts at 59 and heads to minX.
        place(getActor(), right ? 0 : 59, right ? 1 : 2);
        float targetX = right ? scene.maxX : scene.minX;
        ((ArenaActor) getActor()).play(animationName, true);
        Task skiing = new Task() {
            @Override
            public void doStart() {
                runAction(new MoveSkiAction(SkierScript.this, targetX), action -> {
                    finish();
                    return Unit.INSTANCE;
                });
            }
        };
        skiing.onFinishCallback = new SkiTrackAction(this, 0);
        skiing.start();
    }
}
