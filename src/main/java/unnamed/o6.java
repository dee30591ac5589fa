package unnamed;

import android.content.DialogInterface;

public final class o6 implements DialogInterface.OnClickListener {
    public o6(int kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
