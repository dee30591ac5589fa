/*
 * Tracks the playback time of a named animation of fixed length DURATION. It advances by seconds
 * scaled by timeScale, wraps when looping and otherwise stops at the end. When reversed, it
 * reports the time measured back from the end.
 */
package rs.lib.mp.spine;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class SpineTrackEntry {
    public static final Companion Companion = new Companion();
    public static final float DURATION = 2.1f;
    public final String name;
    public boolean loop;
    public boolean reversed;
    public float timeScale = 1.0f;
    private float time;
    private boolean complete;
    private boolean disposed;

    public SpineTrackEntry(String name, boolean loop) {
        this.name = name;
        this.loop = loop;
    }

    public String getAnimationName() {
        return name;
    }

    public float getTrackTime() {
        // Reversed only changes the reported time: with time 1.5, this returns 2.1 - 1.5 = 0.6.
        return reversed ? DURATION - time : time;
    }

    /**
     * Returns true only on the call that reaches DURATION, and a completed or disposed entry never
     * advances. In a looping example, time 2.0 plus 0.3 gives 2.3, which wraps to about 0.2.
     */
    public boolean advance(float seconds) {
        if (complete || disposed) {
            return false;
        }
        time += seconds * timeScale;
        if (time < DURATION) {
            return false;
        }
        if (loop) {
            time %= DURATION;
        } else {
            time = DURATION;
            complete = true;
        }
        return true;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        disposed = true;
    }

    public static final class Companion {
        public ClosedFloatingPointRange<Float> frameToSeconds(IntRange frames) {
            // Converts frame numbers at 30 per second, so frames 0..63 map to 0.0..2.1 seconds.
            return RangesKt.rangeTo(frames.getFirst() / 30.0f, frames.getLast() / 30.0f);
        }
    }
}
