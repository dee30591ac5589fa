/*
 * Runs work on the controller's looper and then finishes there, even when work throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ThreadTask extends Task {
    public final ThreadController controller;
    public final Function1 work;

    public ThreadTask(ThreadController controller, Function1 work) {
        this.controller = controller;
        this.work = work;
    }

    @Override
    public void doStart() {
        controller.post(() -> {
            // A task cancelled before the post runs is already finished, so work is skipped.
            if (isFinished()) {
                return;
            }
            try {
                work.invoke(this);
            } catch (RuntimeException e) {
                // Only a RuntimeException is kept in error; finish still runs afterwards.
                error = e;
            }
            finish();
        });
    }
}
