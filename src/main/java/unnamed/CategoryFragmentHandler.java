/*
 * Callback attached to a category items fragment that handles one kind of event, picked by the
 * request type set at construction. Type 0 refreshes or removes a list row after an item state
 * change, type 1 passes action-model state to the stats controller, type 2 opens a landscape card
 * or a landscape file for a request code, type 3 shows a yes/no confirmation, and any other type
 * refreshes a changed row. It reads the fragment's list and stats controller, which must be
 * initialized before the handler runs or it throws.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;

import yo.host.ui.landscape.card.LandscapeCardActivity;
import yo.host.ui.landscape.card.LandscapeCardDialogActivity;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;

public final class CategoryFragmentHandler implements Function1 {

    public final CategoryItemsFragment fragment;
    /**
     * Fixed per instance; the object later passed to invoke has to be the type that this value's
     * branch casts it to.
     */
    public final int requestType;

    public CategoryFragmentHandler(CategoryItemsFragment fragment, int requestType) {
        this.requestType = requestType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.requestType;
        final CategoryItemsFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        // requestType selects which fragment event this handler reacts to
        switch (type) {
            case 0:
                ItemStateChange stateChange = (ItemStateChange) obj;
                int position = stateChange.position;
                StringBuilder sb = new StringBuilder("onItemStateChange: ");
                sb.append(position);
                sb.append(", updated=");
                sb.append(stateChange.updated);
                sb.append(", removed=");
                boolean removed = stateChange.removed;
                sb.append(removed);
                MpLoggerKt.d("LandscapeOrganizer::LandscapeCategoryItemsFragment", sb.toString());
                // An update takes priority: when both flags are set the row is only refreshed and
                // the item is not disposed.
                if (stateChange.updated) {
                    RecyclerView recyclerView = fragment.list;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                    RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemChanged(position);
                    }
                } else if (removed) {
                    // The removed item is disposed before the adapter hears of the removal; a
                    // missing adapter skips the notification but not the disposal.
                    ItemLifecycle.dispose((CategoryItem) stateChange.item);
                    RecyclerView recyclerView2 = fragment.list;
                    if (recyclerView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                    RecyclerView.Adapter<?> adapter2 = recyclerView2.getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyItemRemoved(position);
                    }
                }
                return unit;
            case 1:
                ActionModelState actionModelState = (ActionModelState) obj;
                actionModelState.getClass();
                ActionModelStatUiController statController = fragment.myActionModelStatUiController;
                if (statController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myActionModelStatUiController");
                    throw null;
                }
                statController.update(actionModelState);
                return unit;
            case 2:
                ActivityRequest request = (ActivityRequest) obj;
                int code = request.requestCode;
                // Request code 1 opens the landscape card, as a dialog activity on large screens
                // and a full activity otherwise, passing the request args as extras; the same code
                // is used for the fragment's activity result.
                if (code == 1) {
                    Intent intent;
                    if (DeviceInfo.isLargeScreen) {
                        intent = new Intent(fragment.getActivity(), LandscapeCardDialogActivity.class);
                    } else {
                        intent = new Intent(fragment.getActivity(), LandscapeCardActivity.class);
                    }
                    ArgumentMap cardArgs = request.args;
                    // Without args no activity starts; an error is logged and the branch ends by
                    // returning null.
                    if (cardArgs != null) {
                        intent.putExtras(BundleUtils.toBundle(cardArgs.values));
                        fragment.startActivityForResult(intent, request.requestCode);
                        return unit;
                    }
                    MpLogger.INSTANCE.error("Required value was null.");
                } else if (code == 2) {
                    ArgumentMap fileArgs = request.args;
                    if (fileArgs != null) {
                        // Code 2 looks the landscape up by its "landscapeId" arg, with a default
                        // when absent, and starts an intent for its file URI through the file
                        // provider authority, which must already be set.
                        LandscapeInfo info = LandscapeInfoCollection.getOrNull((String) fileArgs.get("landscapeId", ""));
                        if (info != null) {
                            Context context = fragment.requireContext();
                            String authority = AppEnvironment.fileProviderAuthority;
                            if (authority == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fileProviderAuthority");
                                throw null;
                            }
                            fragment.startActivityForResult(CommonUtils.createIntent(CommonUtils.getFileUri(context, info, authority)), request.requestCode);
                            return unit;
                        }
                        MpLogger.INSTANCE.error("Required value was null.");
                    } else {
                        MpLogger.INSTANCE.error("Required value was null.");
                    }
                } else {
                    // An unknown code returns Unit without reporting unless the logger's rd flag
                    // is on, in which case the exception is reported and null is returned.
                    Exception exc = new Exception("Unknown request code");
                    if (!MpLogger.INSTANCE.getRd()) {
                        return unit;
                    }
                    ErrorReporter.report(exc);
                }
                // Every failed path of type 2 ends here and returns null instead of Unit.
                return null;
            case 3:
                ConfirmRequest confirmRequest = (ConfirmRequest) obj;
                // A null or hidden request shows nothing; Yes goes to a listener bound to the
                // fragment, while No and cancel go to dismiss listeners.
                if (confirmRequest != null && confirmRequest.visible) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    builder.setMessage(confirmRequest.message);
                    builder.setPositiveButton(I18n.translate("Yes"), new ConfirmClickListener(fragment, 9));
                    builder.setNegativeButton(I18n.translate("No"), new DismissClickListener(1));
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setOnCancelListener(new DismissCancelListener(0));
                    alertDialog.show();
                }
                return unit;
            default:
                // Default branch: only refreshes the changed row, with no disposal.
                ItemChange itemChange = (ItemChange) obj;
                int changedPosition = itemChange.position;
                RecyclerView recyclerView3 = fragment.list;
                if (recyclerView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("list");
                    throw null;
                }
                RecyclerView.Adapter<?> adapter3 = recyclerView3.getAdapter();
                if (adapter3 != null) {
                    adapter3.notifyItemChanged(changedPosition);
                }
                return unit;
        }
    }
}
