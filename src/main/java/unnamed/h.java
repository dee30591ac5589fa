package unnamed;

import rs.core.MpLogger;

public final class h {
    public static void p(String message) {
        MpLogger.INSTANCE.error(message);
    }
}
