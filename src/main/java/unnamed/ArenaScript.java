/*
 * Base for a group of actors driven together. The constructor points every cast member back at the
 * script, ArenaScene sets scene and calls doPrepare, and the script counts as done once finish has
 * been called.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public abstract class ArenaScript {
    public final ArenaActor[] cast;
    public ArenaScene scene;
    public boolean isFinishing;

    public ArenaScript(ArenaActor... cast) {
        this.cast = cast;
        for (ArenaActor actor : cast) {
            actor.script = this;
        }
    }

    public WorldActor getActor() {
        // The first cast member is the lead actor; an empty cast throws here.
        return cast[0];
    }

    public void doPrepare() {
    }

    public void finish() {
        isFinishing = true;
    }

    public boolean isDone() {
        return isFinishing;
    }

    public void tick(float seconds) {
    }

    public Context getSoundContext() {
        return AppEnvironment.context;
    }

    public void place(WorldActor actor, int point, int direction) {
        // Requires scene to be set, which ArenaScene does before doPrepare.
        actor.setWorldPositionXZ(scene.route.getLine().getPoint(point).position);
        actor.setDirection(direction);
        actor.updateWorldPosition();
    }

    public void runTask(Task task) {
        // Replaces any callback the task had, so the task's end finishes the script and the scene
        // drops it on its next tick.
        task.onFinishCallback = t -> {
            finish();
            return Unit.INSTANCE;
        };
        task.start();
    }
}
