/*
 * Float vector; times and plus return new vectors and leave both operands unchanged.
 */
package unnamed;

import java.util.Arrays;

public final class Vec2 {
    public final float[] values;

    public Vec2(float... values) {
        // Keeps the given array as it is, so an array passed in stays shared with the caller.
        this.values = values;
    }

    public Vec2(Vec2 other) {
        this.values = other.values.clone();
    }

    public Vec2 times(float factor) {
        float[] result = values.clone();
        for (int i = 0; i < result.length; i++) {
            result[i] *= factor;
        }
        return new Vec2(result);
    }

    public Vec2 plus(Vec2 other) {
        float[] result = values.clone();
        for (int i = 0; i < result.length; i++) {
            // other needs at least as many values as this vector; for example, [1, 2] plus [3, 4]
            // gives [4, 6].
            result[i] += other.values[i];
        }
        return new Vec2(result);
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
