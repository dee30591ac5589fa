/*
 * Builds a cursor from two atlas textures: "cursor_body" gets the default 40x40 sprite and
 * "cursor_dot" gets the 24x24 one.
 */
package unnamed;

public final class CursorHost {
    public CursorSprite createCursor() {
        CursorSprite cursor = new CursorSprite(this);
        AppResources atlas = AppResources.getInstance().getUiAtlas();
        cursor.body = atlas.getTexture("cursor_body");
        cursor.dot = atlas.getTexture("cursor_dot");
        return cursor;
    }
}
