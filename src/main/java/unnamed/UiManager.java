/*
 * Store of named colours; every setColor notifies onChange with the name that was set.
 */
package unnamed;

import java.util.HashMap;

public final class UiManager {
    public final EventSignal onChange = new EventSignal();
    private final HashMap<String, Integer> colors = new HashMap<>();

    public int getColor(String name) {
        Integer color = colors.get(name);
        // A name that was never set reads as 0xFFFFFF.
        return color == null ? 0xFFFFFF : color;
    }

    public void setColor(String name, int color) {
        colors.put(name, color);
        onChange.dispatch(name);
    }
}
