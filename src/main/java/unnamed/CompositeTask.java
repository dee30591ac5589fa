/*
 * Runs child tasks one after another. start launches the first child, and each childFinished for
 * the current child launches the next. Running out of children finishes the composite, so an empty
 * one finishes right after it starts.
 */
package unnamed;

import java.util.ArrayList;

public class CompositeTask extends Task {
    public final ArrayList<Task> children = new ArrayList<>();
    public Task current;
    private int next;

    public void add(Task task) {
        task.parent = this;
        task.setContext(context);
        children.add(task);
        // A child added while the composite is running and idle starts at once.
        if (isRunning && current == null) {
            startNext();
        }
    }

    public void add(Task task, boolean internal, String mode) {
        add(task);
    }

    @Override
    public void start() {
        super.start();
        if (isRunning && current == null) {
            startNext();
        }
    }

    public void startNext() {
        if (next >= children.size()) {
            finish();
            return;
        }
        // current is set before start, so a child that reports back from inside start is already
        // matched.
        current = children.get(next++);
        current.parent = this;
        current.start();
    }

    @Override
    public void childFinished(Task child) {
        if (child == current) {
            current = null;
            if (isRunning) {
                startNext();
            }
        }
    }

    @Override
    public void doCancel() {
        if (current != null) {
            current.cancel();
        }
    }
}
