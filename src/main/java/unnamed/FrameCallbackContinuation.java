/*
 * Choreographer frame callback that runs the block with the frame time in nanoseconds and resumes
 * the waiting coroutine with its result, or with a failure wrapping anything the block throws, so
 * each frame call resumes the continuation once.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FrameCallbackContinuation implements Choreographer.FrameCallback {
    public final Continuation continuation;
    public final Function1 block;

    public FrameCallbackContinuation(Continuation continuation, ji scope, Function1 block) {
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = this.block.invoke(Long.valueOf(frameTimeNanos));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        this.continuation.resumeWith(result);
    }
}
