/*
 * launch runs the block later on the main looper and passes it this scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TaskScopeImpl implements TaskScope {
    public void launch(Function1 block) {
        Threads.getMain().post(() -> block.invoke(this));
    }
}
