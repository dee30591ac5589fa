package unnamed;

import android.content.res.Configuration;

public final class DeviceInfo {
    public static boolean isLargeScreen;
    public static boolean isCompactMode;

    public static void update(Configuration configuration) {
        isLargeScreen = configuration.smallestScreenWidthDp >= 600;
    }
}
