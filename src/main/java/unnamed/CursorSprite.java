/*
 * Cursor widget made of a body image and a smaller dot centered on it, drawn inside an inner
 * container and colored from the stage UI manager's "minorColor". Adding it to the stage lays out
 * and colors the sprites and subscribes to UI manager changes, and removal unsubscribes. Body and
 * dot must be assigned before the widget reaches the stage, since their getters throw while unset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CursorSprite extends UiWidget {
    public boolean highlighted;
    public ImageSprite dot;
    public ImageSprite body;
    public final CursorColorListener minorColorListener;
    public final DisplayContainer container;
    public float scale = 1.0f;

    public CursorSprite(CursorHost cursorHost) {
        setName("cursor");
        this.container = new DisplayContainer();
        addChild(this.container);
        this.minorColorListener = new CursorColorListener(this, 8);
    }

    public final DisplayObject getBody() {
        ImageSprite bodySprite = this.body;
        if (bodySprite == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        return bodySprite;
    }

    public final DisplayObject getDot() {
        ImageSprite dotSprite = this.dot;
        if (dotSprite == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dot");
            throw null;
        }
        return dotSprite;
    }

    /**
     * Rebuilds the container from scratch: the dot is scaled to 60% of the body and centered using
     * half the body's width for both axes, so a body 100 wide with a 30 by 30 dot puts the dot at
     * 35, 35. Compact mode shows only the body.
     */
    public final void layoutCursor() {
        this.container.removeChildren();
        getDot().setScaleX(getBody().getScaleX() * 0.6f);
        getDot().setScaleY(getBody().getScaleY() * 0.6f);
        float halfWidth = CommonUtils.getWidth(getBody()) / 2.0f;
        getDot().setX(halfWidth - (CommonUtils.getWidth(getDot()) / 2.0f));
        getDot().setY(halfWidth - (CommonUtils.getHeight(getDot()) / 2.0f));
        if (DeviceInfo.isCompactMode) {
            if (this.highlighted) {
                this.container.addChild(getBody());
            } else {
                this.container.addChild(getBody());
            }
        } else {
            this.container.addChild(getBody());
            this.container.addChild(getDot());
        }
        applyColors();
        setSize(CommonUtils.getWidth(getBody()), CommonUtils.getHeight(getBody()), false);
        invalidate();
    }

    @Override
    public final void doStageAdded() {
        super.doStageAdded();
        layoutCursor();
        requireStage().getUiManager().onChange.add(this.minorColorListener);
    }

    @Override
    public final void doStageRemoved() {
        requireStage().getUiManager().onChange.remove(this.minorColorListener);
        super.doStageRemoved();
    }

    public final void applyColors() {
        int minorColor = requireStage().getUiManager().getColor("minorColor");
        isWorldEnabled();
        setColorLight(minorColor);
        // When highlighted the dot takes a fixed color instead of the minor color; the body keeps
        // the minor color either way.
        if (this.highlighted) {
            getDot().setColor(7382979);
            getBody().setColor(minorColor);
        } else {
            getDot().setColor(minorColor);
            getBody().setColor(minorColor);
        }
    }

    @Override
    public final void updatePivot() {
        DisplayObject bodySprite = getBody();
        // The pivot is centered on the body only once the widget is on a stage.
        if (getStage() == null) {
            return;
        }
        setPivotX(((ImageSprite) bodySprite).getWidth() / 2.0f);
        setPivotY(((ImageSprite) bodySprite).getHeight() / 2.0f);
    }
}
