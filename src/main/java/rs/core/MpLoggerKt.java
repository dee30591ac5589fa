/*
 * Static shortcuts onto MpLogger.INSTANCE: d passes the caller's tag and p always logs under the
 * tag "app".
 */
package rs.core;

public final class MpLoggerKt {
    public static void d(String tag, String message) {
        MpLogger.INSTANCE.log(tag, message);
    }

    public static void p(String message) {
        MpLogger.INSTANCE.log("app", message);
    }
}
