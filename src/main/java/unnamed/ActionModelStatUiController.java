/*
 * Shows an ActionModelState in a TextView by formatting R.string.stat with the landscape count
 * first and the action count second.
 */
package unnamed;

import android.widget.TextView;

public final class ActionModelStatUiController {
    private final TextView view;

    public ActionModelStatUiController(TextView view) {
        this.view = view;
    }

    public final void update(ActionModelState state) {
        view.setText(view.getContext().getString(R.string.stat, state.landscapes, state.actions));
    }
}
