/*
 * Starts every child task at once and finishes when the last of them has finished, in whatever
 * order they finish.
 */
package unnamed;

public final class TaskGroup extends Task {
    public final Task[] tasks;

    public TaskGroup(Task[] tasks) {
        this.tasks = tasks;
    }

    @Override
    public void doStart() {
        for (Task task : tasks) {
            task.parent = this;
            task.start();
        }
        // Handles children that finish while they are being started, and an empty array, which
        // finishes at once.
        childFinished(null);
    }

    @Override
    public void childFinished(Task child) {
        for (Task task : tasks) {
            if (!task.isFinished()) {
                return;
            }
        }
        finish();
    }
}
