/*
 * Broadcasts a value to listeners in the order they were added. A listener added twice is called
 * twice, and remove drops one entry.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public class EventSignal {
    private final ArrayList<Function1> listeners = new ArrayList<>();

    public void add(Function1 listener) {
        listeners.add(listener);
    }

    public void remove(Function1 listener) {
        listeners.remove(listener);
    }

    public void dispatch(Object value) {
        // The copy lets listeners add or remove others during dispatch; listeners added now wait
        // for the next dispatch.
        for (Function1 listener : new ArrayList<>(listeners)) {
            listener.invoke(value);
        }
    }
}
