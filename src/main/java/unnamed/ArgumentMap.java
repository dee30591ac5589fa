package unnamed;

import java.util.HashMap;

/**
 * String map whose get falls back to the default only when the key is absent.
 */
public final class ArgumentMap {
    public final HashMap<String, String> values = new HashMap<>();

    public final String get(String key, String defaultValue) {
        return values.getOrDefault(key, defaultValue);
    }
}
