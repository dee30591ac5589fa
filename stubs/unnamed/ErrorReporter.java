package unnamed;

import android.util.Log;

import java.util.ArrayList;

/** Stand-in for the error reporting service: logs each report and keeps it in reports. */
public final class ErrorReporter {
    public static final ArrayList<Throwable> reports = new ArrayList<>();

    public static void report(Throwable error) {
        reports.add(error);
        Log.e("ErrorReporter", "report: " + error);
    }
}
