/*
 * Helpers for sprite sizes and for sharing a landscape photo. The photo is copied from assets into
 * the app's files once, and a FileProvider URI for it can be opened through a read-granted view
 * intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import yo.lib.mp.model.landscape.LandscapeInfo;

public final class CommonUtils {
    public static float getWidth(DisplayObject object) {
        // Only an ImageSprite has a size here, and other objects report 0; a width of 40 at scaleX
        // 1.5 gives 60.
        return object instanceof ImageSprite ? ((ImageSprite) object).width * object.scaleX : 0.0f;
    }

    public static float getHeight(DisplayObject object) {
        return object instanceof ImageSprite ? ((ImageSprite) object).height * object.scaleY : 0.0f;
    }

    public static Intent createIntent(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/png");
        // Lets the receiving app read the content URI without wider file access.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static Uri getFileUri(Context context, LandscapeInfo info, String authority) {
        File file = new File(context.getFilesDir(), info.photo);
        // The photo is copied only on first use, and later calls reuse the file.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(info.photo); FileOutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
            } catch (IOException e) {
                // An asset or write failure becomes an unchecked exception whose message is the
                // photo path.
                throw new IllegalStateException(info.photo, e);
            }
        }
        // The authority must match a declared FileProvider whose paths cover the files directory,
        // or this throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, authority, file);
    }
}
