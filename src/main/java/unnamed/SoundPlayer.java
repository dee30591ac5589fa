/*
 * Plays short sounds from raw resources through one shared SoundPool, caching load ids by path.
 */
package unnamed;

import android.content.Context;
import android.media.SoundPool;

import java.util.HashMap;

import rs.core.MpLoggerKt;

public final class SoundPlayer {
    private static SoundPool pool;
    private static final HashMap<String, Integer> ids = new HashMap<>();

    public static void play(Context context, String path, float volume, int mask) {
        MpLoggerKt.p("sound " + path);
        if (pool == null) {
            pool = new SoundPool.Builder().build();
            // The first request for a path only loads it, and this listener plays it at full
            // volume rather than the requested volume.
            pool.setOnLoadCompleteListener((loaded, id, status) -> loaded.play(id, 1.0f, 1.0f, 1, 0, 1.0f));
        }
        Integer id = ids.get(path);
        if (id != null) {
            pool.play(id, volume, volume, 1, 0, 1.0f);
            return;
        }
        // The resource name drops the extension and turns slashes into underscores, so
        // sfx/bell.ogg becomes sfx_bell.
        String name = path.substring(0, path.lastIndexOf('.')).replace('/', '_');
        ids.put(path, pool.load(context, context.getResources().getIdentifier(name, "raw", context.getPackageName()), 1));
    }
}
