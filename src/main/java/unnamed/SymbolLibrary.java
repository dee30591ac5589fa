/*
 * Builds named display containers from fixed layouts. Angel gets one body image and eggHuntLamps
 * gets a bar and two lamp clips. Any other name gets an empty container with that name.
 */
package unnamed;

public final class SymbolLibrary {
    public DisplayContainer createContainer(String name) {
        DisplayContainer symbol = new DisplayContainer();
        symbol.setName(name);
        if (name.equals("Angel")) {
            symbol.addChild(image("body", 900.0f, 60.0f, 40.0f, 70.0f, 0xF4F0DC));
        } else if (name.equals("eggHuntLamps")) {
            symbol.addChild(image("body", 280.0f, 200.0f, 240.0f, 10.0f, 0x5A4632));
            for (String lamp : new String[]{"leftLamp", "rightLamp"}) {
                DisplayContainer clip = new DisplayContainer();
                clip.setName(lamp);
                // Lamp clips sit at x 320 or 480 and y 210. Each lamp image is offset by -6, so
                // its 12-wide body centres on the clip's origin.
                clip.setX(lamp.startsWith("left") ? 320.0f : 480.0f);
                clip.setY(210.0f);
                clip.addChild(image("lamp", -6.0f, 0.0f, 12.0f, 30.0f, 0x303030));
                symbol.addChild(clip);
            }
        }
        return symbol;
    }

    private static ImageSprite image(String name, float x, float y, float width, float height, int color) {
        ImageSprite image = new ImageSprite(name, width, height, color);
        image.setX(x);
        image.setY(y);
        return image;
    }
}
