/*
 * Landscape part that hosts arena scripts. On attach it links each script and its actors to the
 * scene, adds the actors to the container, lets the script place them and then subscribes to the
 * context tick. Each tick advances the actors, then their script, and drops scripts that report
 * done.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class ArenaScene extends LandscapePart implements Function1 {
    public final Route route = new Route();
    public final ArrayList<ArenaScript> scripts = new ArrayList<>();
    public final float minX = 0.0f;
    public final float maxX = 1180.0f;

    public ArenaScene(String id) {
        super(id, 2);
    }

    @Override
    public void doAttach() {
        // scene must be set before doPrepare, because place reads scene.route.
        for (ArenaScript script : scripts) {
            script.scene = this;
            for (ArenaActor actor : script.cast) {
                actor.scene = this;
                actor.isLoaded = true;
                getContainer().addChild(actor);
            }
            script.doPrepare();
        }
        // Subscribed last, so no tick reaches a script before it is prepared.
        getContext().onTick.add(this);
    }

    @Override
    public void doDetach() {
        getContext().onTick.remove(this);
    }

    @Override
    public Object invoke(Object seconds) {
        float s = (Float) seconds;
        // Iterates over a copy, so removing finished scripts doesn't disturb the loop.
        for (ArenaScript script : new ArrayList<>(scripts)) {
            for (ArenaActor actor : script.cast) {
                actor.tick(s);
            }
            script.tick(s);
            if (script.isDone()) {
                scripts.remove(script);
            }
        }
        return Unit.INSTANCE;
    }

    public static final class Route {
        public Route getLine() {
            return this;
        }

        public Point getPoint(int index) {
            // Points are 20 units apart along x, so point 22 sits at x 440.
            return new Point(new Vec2(index * 20.0f, 0.0f));
        }
    }

    public static final class Point {
        public final Vec2 position;

        public Point(Vec2 position) {
            this.position = position;
        }
    }
}
