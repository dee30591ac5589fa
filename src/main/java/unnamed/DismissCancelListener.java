/*
 * Closes the dialog when it is cancelled, for example by a back press.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissCancelListener implements DialogInterface.OnCancelListener {
    public DismissCancelListener(int kind) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
