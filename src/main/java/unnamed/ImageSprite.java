/*
 * Display object with a fixed width and height, a fill color, and an optional bitmap and label
 * that the stage view renders.
 */
package unnamed;

import android.graphics.Bitmap;

public class ImageSprite extends DisplayObject {
    public float width;
    public float height;
    /**
     * When this is null, the stage view fills the sprite's bounds with its color instead.
     */
    public Bitmap bitmap;
    public String label;

    public ImageSprite(String name, float width, float height, int color) {
        setName(name);
        this.width = width;
        this.height = height;
        setColor(color);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
