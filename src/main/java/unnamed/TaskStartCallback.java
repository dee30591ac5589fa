/*
 * Function that ignores the event value it is called with; it marks the loader as loading and then
 * hands the task to loader.startHandler, in that order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskStartCallback implements Function1 {
    public final PhotoLandscapeLoader loader;
    public final Task task;

    public TaskStartCallback(int kind, PhotoLandscapeLoader loader, Task task) {
        this.loader = loader;
        this.task = task;
    }

    @Override
    public Object invoke(Object event) {
        loader.isLoading = true;
        loader.startHandler.invoke(task);
        return Unit.INSTANCE;
    }
}
