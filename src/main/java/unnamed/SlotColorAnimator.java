package unnamed;

import kotlin.random.Random;

public final class SlotColorAnimator {
    public final float[] colorTransform;
    public final SlotColorConfig config;
    public float elapsed;
    public boolean isVisible;
    public final float randomOffset;
    public final int slotIndex;
    public final String slotName;

    public SlotColorAnimator(SlotColorConfig config, String str, int index) {
        this.config = config;
        this.slotName = str;
        this.slotIndex = index;
        // NaN marks the first update, so the constructor applies a color immediately.
        this.elapsed = Float.NaN;
        this.colorTransform = ColorTransformUtil.create(0.0f, 3);
        this.randomOffset = Random.Default.nextFloat();
        update();
    }

    public final void update() {
        float f;
        if (Float.isNaN(this.elapsed)) {
            f = 0.0f;
            this.elapsed = 0.0f;
        } else {
            // Step accumulates, and the color is recomputed only when elapsed reaches 1, e.g. a
            // step of 0.25 recomputes on every fourth call.
            float f2 = this.elapsed + this.config.step;
            this.elapsed = f2;
            if (f2 < 1.0f) {
                return;
            }
            f = 0.0f;
            this.elapsed = 0.0f;
        }
        SlotColorConfig slotConfig = this.config;
        // Triangle wave over the period, shifted by this slot's random offset
        float fAbs = (float) Math.abs(((((double) slotConfig.time / slotConfig.period) + this.randomOffset) % 1.0d) * 2.0d - 1.0d);
        // At time 0 the level is forced to full.
        if (this.config.time == 0L) {
            fAbs = 1.0f;
        }
        float f3 = this.config.threshold;
        // Below the threshold the level is 0. Above it the level is rescaled to 0..intensity, e.g.
        // threshold 0.5, fAbs 0.75 and intensity 1 give 0.5.
        float f4 = !(fAbs < f3) ? ((fAbs - f3) * slotConfig.intensity) / (1.0f - f3) : f;
        int index = this.slotIndex;
        float[] fArr = this.colorTransform;
        ColorTransformUtil.setLevel(fArr, f4, index);
        ColorTransformUtil.concat(fArr, slotConfig.tint, null);
        this.config.host.spineObject.setSlotColorTransform(this.slotName, fArr, true);
    }
}
