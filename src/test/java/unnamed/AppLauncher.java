package unnamed;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The host's part for the README's start command: starts MainActivity with the photo -Duri=, at
 * night or by day (-Dnight=true|false, else the clock), runs it -Dseconds= (10) and prints the app's log.
 * Tests start the app the same way, with a frame each 100 ms as the clock runs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        String night = System.getProperty("night");
        String uri = System.getProperty("uri");
        MainActivity app = start(night == null ? -1 : Boolean.parseBoolean(night) ? 22 : 12,
                new Intent(Intent.ACTION_MAIN, uri == null ? null : Uri.parse(uri)));
        run(Integer.getInteger("seconds", 10));
        System.out.println("frames: " + app.frames);
    }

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
