package unnamed;

public final class TaskScopeImpl implements TaskScope {
    public void launch(ip1 block) {
        Threads.getMain().post(() -> block.invoke(this));
    }
}
