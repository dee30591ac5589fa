/*
 * Abstract part that builds one sprite from the library when first attached and calls the enable
 * and disable hooks around attach and detach.
 */
package unnamed;

public abstract class LandscapeSpritePart extends LandscapePart {
    public final String name;
    public DisplayObject sprite;

    public LandscapeSpritePart(String id, String name, String path) {
        super(id, 2);
        this.name = name;
    }

    public abstract DisplayContainer createAngelSprite(SymbolLibrary library);

    public boolean isAlwaysVisible() {
        return false;
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public void refresh() {
        updateSprite();
    }

    public void updateSprite() {
        if (sprite == null) {
            // The sprite is created and added only on the first refresh, and later calls reuse it.
            sprite = createAngelSprite(getView().library);
            getContainer().addChild(sprite);
        }
        // This only forces visibility on; it never hides the sprite.
        if (isAlwaysVisible()) {
            sprite.setVisible(true);
        }
    }

    @Override
    public void doAttach() {
        onEnable();
        refresh();
    }

    @Override
    public void doDetach() {
        onDisable();
    }
}
