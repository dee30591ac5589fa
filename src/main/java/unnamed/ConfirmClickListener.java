/*
 * Dialog button handler that tells the fragment the user confirmed removal of the pending item.
 */
package unnamed;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final CategoryItemsFragment fragment;

    public ConfirmClickListener(CategoryItemsFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.confirm();
    }
}
