/*
 * Groups one screen's controllers, landscape model and stage. The host passes itself to both
 * controllers, so every field is ready once construction ends.
 */
package unnamed;

import android.app.Activity;

public final class ScreenHost {
    public final ScreenController controller = new ScreenController(this);
    public final LandscapeController landscapeController;
    public final LandscapeModel landscapeModel = new LandscapeModel();
    public final Stage stage = new Stage();

    public ScreenHost(Activity activity) {
        landscapeController = new LandscapeController(activity, this);
    }

    public ScreenController getController() {
        return controller;
    }

    public LandscapeModel getLandscapeModel() {
        return landscapeModel;
    }
}
