/*
 * Holds a landscape's id, photo reference and manifest.
 */
package yo.lib.mp.model.landscape;

public final class LandscapeInfo {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String photo;
    private final LandscapeManifest manifest;

    public LandscapeInfo(String id, String photo, LandscapeManifest manifest) {
        this.id = id;
        this.photo = photo;
        this.manifest = manifest;
    }

    public LandscapeManifest getManifest() {
        return manifest;
    }

    public static final class Companion {
        public boolean isRemote(String uri) {
            return uri != null && (uri.startsWith("http://") || uri.startsWith("https://"));
        }
    }
}
