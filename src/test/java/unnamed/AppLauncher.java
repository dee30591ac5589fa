package unnamed;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part for the README's start command: starts MainActivity with the photo -Duri=, at
 * night or by day (-Dnight=true|false, else the clock), runs it -Dseconds= (10) and prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        String night = System.getProperty("night");
        String uri = System.getProperty("uri");
        MainActivity app = TestApp.start(night == null ? -1 : Boolean.parseBoolean(night) ? 22 : 12,
                new Intent(Intent.ACTION_MAIN, uri == null ? null : Uri.parse(uri)));
        TestApp.run(Integer.getInteger("seconds", 10));
        System.out.println("frames: " + app.frames);
    }
}
