/*
 * Animates the color of one named spine slot with a triangle wave. config supplies the time,
 * period, threshold, intensity, tint and host. The constructor runs update once, so the slot is
 * colored right away. After that, each update call adds config.step and recomputes only when the
 * total reaches 1.
 */
package unnamed;

import kotlin.random.Random;

public final class SlotColorAnimator {
    public final float[] colorTransform;
    public final SlotColorConfig config;
    public float elapsed;
    public boolean isVisible;
    /**
     * A random phase for each slot, so slots sharing one config pulse out of step.
     */
    public final float randomOffset;
    public final int slotIndex;
    public final String slotName;

    public SlotColorAnimator(SlotColorConfig config, String slotName, int index) {
        this.config = config;
        this.slotName = slotName;
        this.slotIndex = index;
        this.elapsed = Float.NaN;
        this.colorTransform = ColorTransformUtil.create(0.0f, 3);
        this.randomOffset = Random.Default.nextFloat();
        update();
    }

    public final void update() {
        // NaN marks the first call, which computes at once. Later calls add step, so a step of
        // 0.25 recomputes on every fourth call.
        if (Float.isNaN(this.elapsed)) {
            this.elapsed = 0.0f;
        } else {
            this.elapsed += this.config.step;
            if (this.elapsed < 1.0f) {
                return;
            }
            this.elapsed = 0.0f;
        }
        SlotColorConfig slotConfig = this.config;
        // Triangle wave over the period, shifted by this slot's random offset
        float wave = (float) Math.abs(((((double) slotConfig.time / slotConfig.period) + this.randomOffset) % 1.0d) * 2.0d - 1.0d);
        if (this.config.time == 0L) {
            // At time 0 the wave is forced to 1, so the level is the full intensity.
            wave = 1.0f;
        }
        float threshold = this.config.threshold;
        // Below the threshold the level is 0. Above it the level is rescaled to 0..intensity, e.g.
        // threshold 0.5, wave 0.75 and intensity 1 give 0.5.
        float level = !(wave < threshold) ? ((wave - threshold) * slotConfig.intensity) / (1.0f - threshold) : 0.0f;
        ColorTransformUtil.setLevel(this.colorTransform, level, this.slotIndex);
        ColorTransformUtil.concat(this.colorTransform, slotConfig.tint, null);
        // The tint is concatenated onto the level transform before the result is sent to the slot.
        this.config.host.spineObject.setSlotColorTransform(this.slotName, this.colorTransform, true);
    }
}
