package unnamed;

import android.content.DialogInterface;

public final class f8 implements DialogInterface.OnClickListener {
    private final CategoryItemsFragment fragment;

    public f8(CategoryItemsFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.confirm();
    }
}
