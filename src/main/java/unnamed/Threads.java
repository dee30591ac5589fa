/*
 * getMain builds a new ThreadController on the main looper on every call.
 */
package unnamed;

import android.os.Looper;

public final class Threads {
    public static ThreadController getMain() {
        return new ThreadController(Looper.getMainLooper());
    }
}
