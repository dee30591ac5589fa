/*
 * Copies each map entry into a new Bundle as a string extra.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class BundleUtils {
    public static Bundle toBundle(Map<String, String> values) {
        Bundle bundle = new Bundle();
        values.forEach(bundle::putString);
        return bundle;
    }
}
