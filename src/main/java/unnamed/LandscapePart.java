/*
 * Node in a tree of landscape parts that mirrors itself into display containers. Attaching builds
 * a container from the root's symbol library, adds it to the host, runs doAttach and then recurses
 * into the children. Detaching unwinds children first, and display events reach a parent before
 * its children.
 */
package unnamed;

import java.util.ArrayList;

public class LandscapePart {
    public final String id;
    public LandscapePart parent;
    public final ArrayList<LandscapePart> children = new ArrayList<>();
    public DisplayContainer container;
    public boolean isAttached;
    private float distance;

    public LandscapePart(String id, int mask) {
        this.id = id;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    /**
     * Walks up to the root, which must be a Landscape or the cast fails.
     */
    public Landscape getView() {
        return parent == null ? (Landscape) this : parent.getView();
    }

    public LandscapeContext getContext() {
        return getView().context;
    }

    public DisplayContainer getContainer() {
        return container;
    }

    public void attach(DisplayContainer host) {
        container = getView().library.createContainer(id);
        host.addChild(container);
        isAttached = true;
        doAttach();
        for (LandscapePart child : children) {
            // Parent links are set only here, so a child's getView and getContext work only once
            // it is being attached.
            child.parent = this;
            child.attach(container);
        }
    }

    public void detach() {
        for (LandscapePart child : children) {
            child.detach();
        }
        doDetach();
        isAttached = false;
        // Relies on attach having run, because it uses the container and that container's parent.
        container.parent.removeChild(container);
    }

    public void dispatchDisplayEvent(LandscapeChangeEvent event) {
        onDisplayEvent(event);
        for (LandscapePart child : children) {
            child.dispatchDisplayEvent(event);
        }
    }

    public void onDisplayEvent(LandscapeChangeEvent event) {
    }

    public void doAttach() {
    }

    public void doDetach() {
    }
}
