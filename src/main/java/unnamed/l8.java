package unnamed;

import android.content.DialogInterface;

public final class l8 implements DialogInterface.OnCancelListener {
    public l8(int kind) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
