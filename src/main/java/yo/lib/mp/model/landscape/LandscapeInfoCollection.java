/*
 * Static registry filled from the landscapes.txt asset, with one landscape per line, kept in file
 * order.
 */
package yo.lib.mp.model.landscape;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class LandscapeInfoCollection {
    private static final LinkedHashMap<String, LandscapeInfo> infos = new LinkedHashMap<>();

    public static void load(Context context) {
        // Clearing first means load replaces the entries instead of merging into them.
        infos.clear();
        try (InputStream in = context.getAssets().open("landscapes.txt")) {
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                // Fields are id|name|photo|categories. The -1 limit keeps trailing empty fields,
                // so "a|B|c.png|" still has four. A line with fewer than four fields throws.
                String[] f = line.split("\\|", -1);
                // An empty field gives no categories instead of a single empty string; "x,y" gives
                // two categories.
                String[] categories = f[3].isEmpty() ? new String[0] : f[3].split(",");
                // A repeated id replaces the earlier entry but keeps its original place in the
                // order.
                infos.put(f[0], new LandscapeInfo(f[0], f[2], new LandscapeManifest(f[1], new LandscapeActions(categories))));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static LandscapeInfo getOrNull(String id) {
        return id == null ? null : infos.get(id);
    }

    public static ArrayList<LandscapeInfo> getAll() {
        return new ArrayList<>(infos.values());
    }
}
