/*
 * Pairs a landscape's display name, which LandscapeCardActivity shows, with the actions that hold
 * its categories.
 */
package yo.lib.mp.model.landscape;

public final class LandscapeManifest {
    private final String name;
    private final LandscapeActions actions;

    public LandscapeManifest(String name, LandscapeActions actions) {
        this.name = name;
        this.actions = actions;
    }

    public String getName() {
        return name;
    }

    public LandscapeActions getActions() {
        return actions;
    }
}
