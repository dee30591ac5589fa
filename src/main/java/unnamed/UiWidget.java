/*
 * Container that has a size. Resizing calls invalidate, which updates the pivot, unless the call
 * is silent.
 */
package unnamed;

public class UiWidget extends DisplayContainer {
    public float width;
    public float height;

    public void setSize(float width, float height, boolean silent) {
        this.width = width;
        this.height = height;
        if (!silent) {
            invalidate();
        }
    }

    public void invalidate() {
        updatePivot();
    }

    public void updatePivot() {
    }

    public boolean isWorldEnabled() {
        // True only while the widget is attached under a stage.
        return getStage() != null;
    }

    public void setColorLight(int color) {
        setColor(color);
    }
}
