package unnamed;

public final class TaskStartCallback implements ip1 {
    public final int kind;
    public final Object owner;
    public final Task task;

    public TaskStartCallback(int kind, Object owner, Task task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public Object invoke(Object event) {
        PhotoLandscapeLoader loader = (PhotoLandscapeLoader) owner;
        loader.isLoading = true;
        loader.startHandler.invoke(task);
        return kr5.a;
    }
}
