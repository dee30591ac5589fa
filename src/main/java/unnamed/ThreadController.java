/*
 * Handler whose posted runnables run on the thread of the given looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ThreadController extends Handler {
    public ThreadController(Looper looper) {
        super(looper);
    }
}
