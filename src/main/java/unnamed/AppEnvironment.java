/*
 * Process-wide static slots that stay null until assigned; ArenaScript reads context for sound.
 */
package unnamed;

import android.content.Context;

public final class AppEnvironment {
    public static Context context;
    public static String fileProviderAuthority;
}
