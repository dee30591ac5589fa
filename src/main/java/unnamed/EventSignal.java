package unnamed;

import java.util.ArrayList;

public class EventSignal {
    private final ArrayList<ip1> listeners = new ArrayList<>();

    public void add(ip1 listener) {
        listeners.add(listener);
    }

    public void remove(ip1 listener) {
        listeners.remove(listener);
    }

    public void dispatch(Object value) {
        for (ip1 listener : new ArrayList<>(listeners)) {
            listener.invoke(value);
        }
    }
}
