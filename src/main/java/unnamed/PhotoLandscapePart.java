/*
 * Part that, on start, shows its photo bitmap in a 1200 by 800 sprite inside its container, so it
 * must already be attached.
 */
package unnamed;

import android.graphics.Bitmap;

public final class PhotoLandscapePart extends LandscapePart {
    public Bitmap photo;
    public ImageSprite sprite;

    public PhotoLandscapePart() {
        super("photo", 2);
    }

    public void start() {
        sprite = new ImageSprite("photo", 1200.0f, 800.0f, 0x8FA3B8);
        sprite.bitmap = photo;
        getContainer().addChild(sprite);
    }
}
