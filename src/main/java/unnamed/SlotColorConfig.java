/*
 * Tick listener that animates colors on named slots of an arena actor. It accumulates elapsed time
 * in milliseconds and has one animator per slot update itself.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class SlotColorConfig implements Function1 {
    public final ArenaActor host;
    public final float[] tint;
    public final ArrayList<SlotColorAnimator> animators = new ArrayList<>();
    public float step = 0.25f;
    public long time;
    public float period = 2000.0f;
    public float threshold = 0.5f;
    public float intensity = 1.0f;

    public SlotColorConfig(ArenaActor host, float[] tint, String... slots) {
        this.host = host;
        this.tint = tint;
        for (String slot : slots) {
            animators.add(new SlotColorAnimator(this, slot, 3));
        }
    }

    @Override
    public Object invoke(Object seconds) {
        // Each tick is truncated to whole milliseconds: 0.0167 seconds adds 16 ms, so fractions
        // are lost over time.
        time += (long) ((Float) seconds * 1000.0f);
        for (SlotColorAnimator animator : animators) {
            animator.update();
        }
        return Unit.INSTANCE;
    }
}
