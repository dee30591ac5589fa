/*
 * Helpers shared by the tests: start fixes the hour and frame pacing and builds MainActivity, run
 * steps the main looper, arena fetches the arena scene, and plays reads animation starts back from
 * the log.
 */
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
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The README's start command, and the tests': MainActivity with a frame each 100 ms. */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        // If night is unset the hour is -1, true gives 22 and false gives 12. If uri is unset, the
        // intent carries no data.
        String night = System.getProperty("night");
        String uri = System.getProperty("uri");
        MainActivity app = start(night == null ? -1 : Boolean.parseBoolean(night) ? 22 : 12,
                new Intent(Intent.ACTION_MAIN, uri == null ? null : Uri.parse(uri)));
        run(Integer.getInteger("seconds", 10));
        System.out.println("frames: " + app.frames);
    }

    static MainActivity start(int hour, Intent intent) {
        LandscapeContext.fixedHour = hour;
        // While the choreographer is paused, frames arrive only as run advances the looper.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static void run(float seconds) {
        // Takes seconds * 10 steps of 100 ms: 1.0 gives 10 steps, 0.5 gives 5, and 0.15 gives 2
        // because 1.5 rounds up.
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    static ArenaScene arena(MainActivity app) {
        return (ArenaScene) app.landscape.children.get(3);
    }

    static List<String> plays(String tag) {
        // Keeps log lines that start with "plays " and returns their second word. For example,
        // "plays dog/tail/mud at [0.0, 0.0]" logged under tag dog becomes "dog dog/tail/mud" when
        // tag is null.
        return ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith("plays ") && (tag == null || tag.equals(l.tag)))
                .map(l -> (tag == null ? l.tag + " " : "") + l.msg.split(" ")[1]).toList();
    }
}
