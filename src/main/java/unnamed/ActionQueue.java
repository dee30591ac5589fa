/*
 * Runs actions one at a time in insertion order. Each update starts pending actions until one
 * stays unfinished, then passes it the elapsed time.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ActionQueue {
    public final ArrayDeque<Action> pending = new ArrayDeque<>();
    public Action current;

    public void add(Action action) {
        pending.add(action);
    }

    public void clear() {
        pending.clear();
    }

    public void cancel() {
        Action action = current;
        // current is cleared before onFinish, so its callback already sees the queue without it;
        // pending actions are kept.
        current = null;
        if (action != null) {
            action.onFinish();
        }
    }

    public boolean isEmpty() {
        return current == null && pending.isEmpty();
    }

    public void update(float seconds) {
        // Actions that finish inside onStart are skipped in the same call. For example, with
        // [DirectionAction, animation], the direction is set, then the animation starts and
        // receives this update.
        while (current == null || current.isFinished()) {
            current = pending.poll();
            if (current == null) {
                return;
            }
            current.onStart();
        }
        current.update(seconds);
    }
}
