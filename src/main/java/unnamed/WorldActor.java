/*
 * Sprite that holds a world position of two values, x and z, and maps them onto screen x and y.
 */
package unnamed;

public class WorldActor extends ImageSprite {
    public final Vec2 worldPosition = new Vec2(0.0f, 0.0f);
    private int direction = 1;

    public WorldActor(String name, float width, float height, int color) {
        super(name, width, height, color);
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getDirectionSign() {
        // Direction 2 gives -1; any other value, including the default 1, gives 1.
        return direction == 2 ? -1 : 1;
    }

    public void setWorldPositionXZ(Vec2 position) {
        worldPosition.values[0] = position.values[0];
        worldPosition.values[1] = position.values[1];
    }

    public void updateWorldPosition() {
        setX(worldPosition.values[0]);
        // A greater z moves the sprite lower on screen. For example, z 100 and height 40 give y =
        // 560 + 30 - 40 = 550.
        setY(560.0f + worldPosition.values[1] * 0.3f - height);
    }

    public void onTap(TapEvent event) {
    }
}
