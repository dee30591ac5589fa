/*
 * Holds the activity and screen host, and shows a dialog listing the action categories of the
 * current landscape.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import yo.lib.mp.model.landscape.LandscapeInfo;

public final class LandscapeController {
    public final Activity activity;
    public final ScreenHost host;
    public int displayMode;
    private final TaskScopeImpl scope = new TaskScopeImpl();

    public LandscapeController(Activity activity, ScreenHost host) {
        this.activity = activity;
        this.host = host;
    }

    public TaskScope getScope() {
        return scope;
    }

    public void openActions() {
        // Expects a finished, successful load, because the landscape's info is assigned only then.
        // No click listener is attached to the listed items.
        LandscapeInfo info = host.landscapeModel.landscape.info;
        new AlertDialog.Builder(activity)
                .setItems(info.getManifest().getActions().getCategories(), null)
                .show();
    }
}
