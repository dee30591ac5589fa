/*
 * Tracks the current hour and a two-level light value. It notifies onChange when the hour moves
 * and onTick on every tick, and it fills color transform arrays from the light level.
 */
package unnamed;

import java.util.Calendar;

public final class LandscapeContext {
    /**
     * Static override for all contexts: any value of 0 or more replaces the device clock hour.
     */
    public static int fixedHour = -1;
    public int hour = -1;
    public float light;
    public final EventSignal onChange = new EventSignal();
    public final EventSignal onTick = new EventSignal();

    public boolean isDark() {
        return light < 0.5f;
    }

    public void update() {
        int newHour = fixedHour >= 0 ? fixedHour : Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (newHour == hour) {
            return;
        }
        boolean first = hour < 0;
        // Hours 7 through 18 get full light and all others get 0.25, so after an update isDark is
        // true only at night.
        float newLight = newHour >= 7 && newHour < 19 ? 1.0f : 0.25f;
        boolean lightChanged = newLight != light;
        hour = newHour;
        light = newLight;
        onChange.dispatch(new LandscapeChangeEvent(first, lightChanged, true));
    }

    public void tick(float seconds) {
        update();
        onTick.dispatch(seconds);
    }

    public static void computeColorTransform(LandscapeContext context, float[] ct, float distance, String layer, int mask) {
        float light = context.light;
        if ("light".equals(layer)) {
            ct[0] = ct[1] = ct[2] = 1.0f;
            ct[3] = 1.0f - light;
            ct[4] = ct[5] = ct[6] = ct[7] = 0.0f;
            return;
        }
        // Haze grows with distance and is capped at half. Distance 500 gives 0.25, so at full
        // light the channels become 0.75; at 1000 or more the channels are halved.
        float haze = Math.min(distance / 2000.0f, 0.5f);
        ct[0] = ct[1] = ct[2] = light * (1.0f - haze);
        ct[3] = 1.0f;
        ct[4] = ct[5] = ct[6] = ct[7] = 0.0f;
    }
}
