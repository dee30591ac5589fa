package unnamed;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** Starts the app at a fixed hour, with a frame each 100 ms as the clock runs. */
final class TestApp {
    static MainActivity start(int hour, Intent intent) {
        LandscapeContext.fixedHour = hour;
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static void run(float seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    static ArenaScene arena(MainActivity app) {
        return (ArenaScene) app.landscape.children.get(3);
    }

    /** The animations that the actor named tag played, or all as "actor animation". */
    static ArrayList<String> plays(String tag) {
        ArrayList<String> plays = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            String[] words = item.msg.split(" ");
            if (words[0].equals("plays") && (tag == null || tag.equals(item.tag))) {
                plays.add(tag == null ? item.tag + " " + words[1] : words[1]);
            }
        }
        return plays;
    }
}
