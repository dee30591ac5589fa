package unnamed;

/** Colour transforms: red, green, blue, alpha multipliers, then the four offsets. */
public final class ColorTransformUtil {
    public static float[] create(float level, int mask) {
        float m = (mask & 1) != 0 ? 1.0f : level;
        return new float[]{m, m, m, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    }

    public static void setLevel(float[] ct, float level, int index) {
        ct[index] = level;
    }

    public static void concat(float[] ct, float[] other, float[] out) {
        float[] result = out == null ? ct : out;
        for (int i = 0; i < 4; i++) {
            float offset = ct[i + 4] * other[i] + other[i + 4];
            result[i] = ct[i] * other[i];
            result[i + 4] = offset;
        }
    }

    public static int apply(int rgb, float[] ct) {
        int out = 0;
        for (int i = 0; i < 4; i++) {
            int shift = i == 3 ? 24 : 16 - 8 * i;
            float c = i == 3 ? 1.0f : ((rgb >> shift) & 255) / 255.0f;
            out |= Math.round(Math.min(1.0f, ct == null ? c : c * ct[i] + ct[i + 4]) * 255.0f) << shift;
        }
        return out;
    }
}
