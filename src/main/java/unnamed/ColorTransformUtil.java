/*
 * Color transforms are eight floats: four multipliers followed by four offsets.
 */
package unnamed;

public final class ColorTransformUtil {
    public static float[] create(float level, int mask) {
        // Bit 1 of mask keeps the RGB multipliers at 1; otherwise they take level. Alpha is always
        // 1.
        float m = (mask & 1) != 0 ? 1.0f : level;
        return new float[]{m, m, m, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    }

    public static void setLevel(float[] ct, float level, int index) {
        ct[index] = level;
    }

    public static void concat(float[] ct, float[] other, float[] out) {
        // A null out writes into ct, and each offset is computed before its slot is overwritten.
        // For example, multiplier 0.5 and offset 10 combined with 2 and 3 give 1.0 and 23.
        float[] result = out == null ? ct : out;
        for (int i = 0; i < 4; i++) {
            float offset = ct[i + 4] * other[i] + other[i + 4];
            result[i] = ct[i] * other[i];
            result[i + 4] = offset;
        }
    }
}
