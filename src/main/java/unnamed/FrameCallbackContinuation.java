package unnamed;

import android.view.Choreographer;

/**
 * Resumes a continuation on the next Choreographer frame with the block's result for that frame
 * time.
 */
public final class FrameCallbackContinuation implements Choreographer.FrameCallback {
    public final h50 continuation;
    public final ip1 block;

    public FrameCallbackContinuation(h50 continuation, ji scope, ip1 block) {
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = this.block.invoke(Long.valueOf(frameTimeNanos));
        } catch (Throwable th) {
            result = new i64(th);
        }
        this.continuation.resumeWith(result);
    }
}
