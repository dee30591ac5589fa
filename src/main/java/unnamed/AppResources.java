/*
 * Lazily created single instance that serves ImageSprite textures by name; the atlas it returns is
 * itself.
 */
package unnamed;

public final class AppResources {
    private static AppResources instance;

    public static AppResources getInstance() {
        if (instance == null) {
            instance = new AppResources();
        }
        return instance;
    }

    public AppResources getUiAtlas() {
        return this;
    }

    /**
     * Returns a new sprite on each call: "smile" is 72x40 with label "Actions", "cursor_dot" is
     * 24x24 and any other name is 40x40. A null name throws on equals.
     */
    public ImageSprite getTexture(String name) {
        if (name.equals("smile")) {
            ImageSprite smile = new ImageSprite(name, 72.0f, 40.0f, 0xFFD23C);
            smile.label = "Actions";
            return smile;
        }
        return name.equals("cursor_dot") ? new ImageSprite(name, 24.0f, 24.0f, 0xFFFFFF) : new ImageSprite(name, 40.0f, 40.0f, 0xFFFFFF);
    }
}
