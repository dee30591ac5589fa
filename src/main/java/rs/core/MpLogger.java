/*
 * Singleton wrapper over Android logging: log writes at info level under the caller's tag, and
 * error always logs under the tag "MpLogger".
 */
package rs.core;

import android.util.Log;

public final class MpLogger {
    public static final MpLogger INSTANCE = new MpLogger();
    public boolean rd;

    public boolean getRd() {
        return rd;
    }

    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    public void error(String message) {
        Log.e("MpLogger", message);
    }
}
