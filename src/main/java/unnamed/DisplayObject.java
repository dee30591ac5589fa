/*
 * Base display node holding position, scale, rotation, pivot, visibility, color and an optional
 * color transform, plus the parent link used to find the stage. Stage entry and exit are forwarded
 * to hooks that subclasses can override.
 */
package unnamed;

import java.util.Objects;

public class DisplayObject {
    public String name;
    public DisplayContainer parent;
    public float x;
    public float y;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public boolean visible = true;
    public boolean interactive = true;
    public int color = 0xFFFFFF;
    /**
     * Eight floats, multipliers then offsets, as built by ColorTransformUtil; null until it is
     * requested or set.
     */
    public float[] colorTransform;

    public void setName(String name) {
        this.name = name;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    public void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColorTransform(float[] colorTransform) {
        this.colorTransform = colorTransform;
    }

    public float[] requestColorTransform() {
        if (colorTransform == null) {
            // Mask 3 has bit 1 set, so level is ignored and the transform starts as identity:
            // multipliers 1 and offsets 0.
            colorTransform = ColorTransformUtil.create(0.0f, 3);
        }
        return colorTransform;
    }

    public void applyColorTransform() {
        // Passes the array back through the setter, so an override sees edits made to it in place.
        setColorTransform(colorTransform);
    }

    public Stage getStage() {
        // Asks each parent in turn, and an object with no parent returns null.
        return parent == null ? null : parent.getStage();
    }

    public Stage requireStage() {
        // Throws NullPointerException, with this object's name as its message, when it is not on a
        // stage.
        return Objects.requireNonNull(getStage(), name);
    }

    public void stageAdded() {
        doStageAdded();
    }

    public void stageRemoved() {
        doStageRemoved();
    }

    public void doStageAdded() {
    }

    public void doStageRemoved() {
    }
}
