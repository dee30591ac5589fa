package unnamed;

public final class ThreadTask extends Task {
    public final ThreadController controller;
    public final ip1 work;

    public ThreadTask(ThreadController controller, ip1 work) {
        this.controller = controller;
        this.work = work;
    }

    @Override
    public void doStart() {
        controller.post(() -> {
            if (isFinished()) {
                return;
            }
            try {
                work.invoke(this);
            } catch (RuntimeException e) {
                error = e;
            }
            finish();
        });
    }
}
