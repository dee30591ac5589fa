/*
 * Swings a display object by setting its rotation from the sine of an accumulated phase, for as
 * long as it stays registered on the context's tick signal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwingAnimator implements Function1 {
    public final LandscapeContext context;
    public final DisplayObject target;
    public final float amplitude;
    public float speed = 1.0f;
    public float phase;
    public boolean isRunning;

    public SwingAnimator(LandscapeContext context, DisplayObject target, float amplitude) {
        this.context = context;
        this.target = target;
        this.amplitude = amplitude;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void start() {
        // The guard keeps start from adding the listener twice.
        if (!isRunning) {
            isRunning = true;
            context.onTick.add(this);
        }
    }

    public void stop() {
        isRunning = false;
        context.onTick.remove(this);
    }

    @Override
    public Object invoke(Object seconds) {
        phase += speed * (Float) seconds;
        // Amplitude is the peak rotation: with amplitude 10 and speed 1, rotation reaches 10 after
        // about 1.57 seconds of ticks.
        target.setRotation(amplitude * (float) Math.sin(phase));
        return Unit.INSTANCE;
    }
}
