/*
 * Landscape part that builds its sprite from the library's "Angel" symbol, keeps it always
 * visible, and tints it with the landscape's light color. refresh rebuilds the sprite and then
 * tints it, while display events retint it only when everything or the light changed.
 */
package unnamed;

import rs.core.MpLogger;

public final class AngelLandscapePart extends LandscapeSpritePart {
    public AngelLandscapePart(String id, String name, String path) {
        super(id, name, path);
    }

    @Override
    public final DisplayContainer createAngelSprite(SymbolLibrary library) {
        DisplayContainer angel = library.createContainer("Angel");
        angel.getClass();
        return angel;
    }

    @Override
    public final boolean isAlwaysVisible() {
        return true;
    }

    /**
     * Fills the sprite's requested color transform from the landscape context for the light
     * setting, then applies it, so the sprite has to exist first, as refresh ensures by calling
     * updateSprite before this.
     */
    public final void applyLightColor() {
        DisplayObject angelSprite = this.sprite;
        // The sprite must exist. When it is null nothing is colored, and an error is logged instead.
        if (angelSprite != null) {
            float[] colorTransform = angelSprite.requestColorTransform();
            LandscapeContext.computeColorTransform(getContext(), colorTransform, 225.0f, "light", 8);
            angelSprite.applyColorTransform();
            return;
        }
        MpLogger.INSTANCE.error("Required value was null.");
    }

    @Override
    public final void onEnable() {
    }

    @Override
    public final void onDisable() {
    }

    @Override
    public final void onDisplayEvent(LandscapeChangeEvent change) {
        // Events that touch neither everything nor the light leave the current tint in place.
        if (!change.all && !change.lightChanged) {
            return;
        }
        applyLightColor();
    }

    @Override
    public final void refresh() {
        updateSprite();
        applyLightColor();
    }
}
