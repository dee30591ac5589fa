package unnamed;

import android.util.Log;

import java.util.ArrayList;

/** Stand-in for the analytics service: logs each event and keeps its name in events. */
public final class EventTracker {
    public final ArrayList<String> events = new ArrayList<>();

    public void logEvent(String name, Object params) {
        events.add(name);
        Log.i("EventTracker", name + " " + params);
    }
}
