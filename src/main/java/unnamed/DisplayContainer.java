/*
 * Display node with ordered children that keeps stage notifications in step with membership.
 * Adding a child to a staged container announces stageAdded, removing it announces stageRemoved,
 * and nested children receive the same calls recursively.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class DisplayContainer extends DisplayObject {
    public final ArrayList<DisplayObject> children = new ArrayList<>();

    public void addChild(DisplayObject child) {
        children.add(child);
        // parent is set before stageAdded, so the child's getStage already resolves.
        child.parent = this;
        if (getStage() != null) {
            child.stageAdded();
        }
    }

    public void removeChild(DisplayObject child) {
        if (getStage() != null) {
            // Called while the child is still attached, so it can still reach its stage.
            child.stageRemoved();
        }
        children.remove(child);
        child.parent = null;
    }

    public void removeChildren() {
        for (DisplayObject child : new ArrayList<>(children)) {
            removeChild(child);
        }
    }

    /**
     * When names repeat, the first match wins.
     */
    public DisplayObject getChildByNameOrNull(String name) {
        for (DisplayObject child : children) {
            if (Intrinsics.areEqual(child.name, name)) {
                return child;
            }
        }
        return null;
    }

    public DisplayObject getChildByName(String name) {
        // Throws NullPointerException, with the name as its message, when no child has that name.
        return Objects.requireNonNull(getChildByNameOrNull(name), name);
    }

    @Override
    public void stageAdded() {
        // Children are announced before this object; on removal the order is reversed.
        for (DisplayObject child : new ArrayList<>(children)) {
            child.stageAdded();
        }
        super.stageAdded();
    }

    @Override
    public void stageRemoved() {
        super.stageRemoved();
        for (DisplayObject child : new ArrayList<>(children)) {
            child.stageRemoved();
        }
    }
}
