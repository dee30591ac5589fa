package unnamed;

/** Stand-in for the analytics service's entry: the tracker, when the app has one. */
public final class Analytics {
    public static EventTracker tracker;
}
