/*
 * Root display container that owns the UI manager and routes taps. It finds the topmost visible
 * object under the point, then walks up through its parents to the first button or world actor and
 * hands that the tap.
 */
package unnamed;

import java.util.ArrayList;

public final class Stage extends DisplayContainer {
    public final UiManager uiManager = new UiManager();

    @Override
    public Stage getStage() {
        return this;
    }

    public UiManager getUiManager() {
        return uiManager;
    }

    public void tap(float x, float y) {
        for (DisplayObject o = hit(this, x, y); o != null; o = o.parent) {
            if (o instanceof UiButton) {
                ((UiButton) o).onButtonClick();
                return;
            }
            if (o instanceof WorldActor) {
                ((WorldActor) o).onTap(new TapEvent(x, y));
                return;
            }
        }
    }

    private static DisplayObject hit(DisplayObject o, float x, float y) {
        // The point becomes local to o by subtracting its position less its pivot; rotation and
        // scale are not applied here.
        x -= o.x - o.pivotX;
        y -= o.y - o.pivotY;
        if (!o.visible) {
            return null;
        } else if (o instanceof DisplayContainer) {
            ArrayList<DisplayObject> children = ((DisplayContainer) o).children;
            // Children are searched last to first, so the one drawn on top wins.
            for (int i = children.size() - 1; i >= 0; i--) {
                DisplayObject hit = hit(children.get(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
            return null;
        }
        return x >= 0 && y >= 0 && x < CommonUtils.getWidth(o) && y < CommonUtils.getHeight(o) ? o : null;
    }
}
