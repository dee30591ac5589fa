/*
 * Single-character script driven by an ActionQueue. Each tick runs the queue and moves the actor
 * by the body's velocity. When the queue is empty it calls doNextAnimation, which by default
 * finishes the script. The script counts as done only once it is finishing and no actions are
 * left.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

public abstract class CharacterScript extends ArenaScript {
    private final ActionQueue actionQueue = new ActionQueue();
    private final Body body = new Body();

    public CharacterScript(String name) {
        super(new LandscapeCharacter(name));
    }

    public static void playAnimation(CharacterScript script, String name, int mask) {
        script.runAction(script.createAnimation(name, false), null);
    }

    public ActionQueue getActionQueue() {
        return actionQueue;
    }

    public Body getBody() {
        return body;
    }

    public Random getRandom() {
        return Random.Default;
    }

    public void runAction(Action action, Function1 onFinish) {
        // Only enqueues: the action starts on a later tick, after the actions queued before it.
        action.script = this;
        action.onFinishCallback = onFinish;
        actionQueue.add(action);
    }

    public void runCallback(Function0 callback) {
        // Wraps the callback in an action that finishes in onStart, so it runs in queue order and
        // the queue moves on within the same update.
        runAction(new Action() {
            @Override
            public void onStart() {
                callback.invoke();
                onFinish();
            }
        }, null);
    }

    public void runBlock(Function1 block, Object argument) {
        // Runs the block at once with this script, not through the queue.
        block.invoke(this);
    }

    public Action createAnimation(String name, boolean loop) {
        return new PlayAnimationAction(name, loop, this, 5);
    }

    public void onClick(TapEvent event) {
    }

    public void doNextAnimation() {
        finish();
    }

    @Override
    public boolean isDone() {
        return isFinishing && actionQueue.isEmpty();
    }

    @Override
    public void tick(float seconds) {
        actionQueue.update(seconds);
        WorldActor actor = getActor();
        float[] velocity = body.velocity.values;
        // Velocity x moves world x and velocity z moves world y: a velocity of (5, 0, 10) over 0.1
        // s adds 0.5 and 1.0.
        actor.worldPosition.values[0] += velocity[0] * seconds;
        actor.worldPosition.values[1] += velocity[2] * seconds;
        actor.updateWorldPosition();
        // An override of doNextAnimation that queues actions keeps the script running; the default
        // ends it.
        if (actionQueue.isEmpty() && !isFinishing) {
            doNextAnimation();
        }
    }
}
