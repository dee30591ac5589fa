/*
 * Global device flags, which stay false until something assigns them.
 */
package unnamed;

public final class DeviceInfo {
    public static boolean isLargeScreen;
    public static boolean isCompactMode;
}
