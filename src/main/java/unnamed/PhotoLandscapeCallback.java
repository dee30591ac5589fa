/*
 * One callback class serves three stages of a photo landscape load, chosen by kind. Kind 0
 * resolves the landscape info and decodes its photo into the loader's state holder. Kind 1 logs
 * the start, and any other kind handles the finished task. Every stage reads the loader's uri, and
 * the last one publishes the info only after success.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeManifest;

public final class PhotoLandscapeCallback implements Function1 {
    public final PhotoLandscapeLoader loader;
    public final int kind;

    public PhotoLandscapeCallback(PhotoLandscapeLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        String uri = loader.uri;
        switch (kind) {
            case 0:
                // Unknown URIs get a bare info with no photo, so the URI itself is then read
                // through the content resolver.
                LandscapeInfo info = LandscapeInfoCollection.getOrNull(uri);
                if (info == null) {
                    info = new LandscapeInfo(uri, null, new LandscapeManifest(null, null));
                }
                Context context = AppEnvironment.context;
                // An info with a photo path is read from the app assets instead;
                // try-with-resources closes the stream either way.
                try (InputStream in = info.photo != null ? context.getAssets().open(info.photo) : context.getContentResolver().openInputStream(Uri.parse(uri))) {
                    loader.stateHolder.photo = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    // I/O failures are rethrown unchecked, so they propagate out of invoke.
                    throw new IllegalStateException(e);
                }
                loader.landscapeInfo = info;
                break;
            case 1:
                MpLoggerKt.p("landscape loading, uri=" + uri);
                break;
            default:
                // In this branch obj must be the finished Task.
                Task task = (Task) obj;
                loader.isLoading = false;
                // A failed or cancelled load leaves loader.info unchanged, while isLoading is
                // cleared in both cases.
                if (task.error != null || task.isCancelled) {
                    MpLogger.INSTANCE.error("landscape not loaded: " + task.error);
                } else {
                    loader.info = loader.landscapeInfo;
                    MpLoggerKt.p("landscape loaded: " + loader);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
