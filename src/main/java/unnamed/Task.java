/*
 * Base task with a one-way lifecycle: start takes effect once, and finish takes effect once,
 * whether it is called by the task itself or reached through cancel. Subclasses hook in through
 * doStart, doFinish and doCancel. A container sets parent, so finish reports back through
 * childFinished after the subclass hook and onFinishCallback have run.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class Task {
    public String name;
    public ThreadController context;
    public Task parent;
    public boolean isRunning;
    public boolean isCancelled;
    public Throwable error;
    public Function1 onFinishCallback;
    public final EventSignal onStartSignal = new EventSignal();
    private boolean finished;

    public void setName(String name) {
        this.name = name;
    }

    public void setContext(ThreadController context) {
        this.context = context;
    }

    public boolean isFinished() {
        return finished;
    }

    public void start() {
        if (isRunning || finished) {
            return;
        }
        isRunning = true;
        // Listeners on onStartSignal run before doStart, so they see isRunning as true before any
        // work has begun.
        onStartSignal.dispatch(this);
        doStart();
    }

    public void doStart() {
    }

    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        isRunning = false;
        doFinish();
        if (onFinishCallback != null) {
            onFinishCallback.invoke(this);
        }
        if (parent != null) {
            parent.childFinished(this);
        }
    }

    public void doFinish() {
    }

    public void cancel() {
        if (finished) {
            return;
        }
        // Cancelling a task that never started still finishes it.
        isCancelled = true;
        doCancel();
        finish();
    }

    public void doCancel() {
    }

    public void childFinished(Task child) {
    }
}
