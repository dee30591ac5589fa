/*
 * Starts the wrapped task and cancels it if it is still unfinished after timeoutMs. Either way,
 * the wrapped task's finish ends this task through childFinished.
 */
package unnamed;

public final class TimeoutTask extends Task {
    public final long timeoutMs;
    public final Task task;

    public TimeoutTask(long timeoutMs, Task task) {
        this.timeoutMs = timeoutMs;
        this.task = task;
    }

    @Override
    public void doStart() {
        task.parent = this;
        Threads.getMain().postDelayed(() -> {
            if (!task.isFinished()) {
                // The error is recorded on this wrapper, not on the wrapped task.
                error = new RuntimeException("timeout");
                task.cancel();
            }
        }, timeoutMs);
        task.start();
    }

    @Override
    public void childFinished(Task child) {
        finish();
    }
}
