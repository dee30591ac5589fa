package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import rs.core.MpLogger;
import yo.host.ui.landscape.card.LandscapeCardActivity;
import yo.host.ui.landscape.card.LandscapeCardDialogActivity;

@RunWith(RobolectricTestRunner.class)
public class CategoryItemsFragmentTest {
    private CategoryItemsFragment f;

    @Before
    public void start() {
        f = (CategoryItemsFragment) AppLauncher.start(12, null).getFragmentManager().findFragmentById(R.id.organizer);
        frame();
    }

    private static void frame() {
        AppLauncher.run(0.1f);
    }

    private CharSequence row(int position) {
        frame();
        return ((TextView) f.list.findViewHolderForAdapterPosition(position).itemView).getText();
    }

    private IntentForResult started() {
        return shadowOf(f.getActivity()).getNextStartedActivityForResult();
    }

    private IntentForResult tap(int position) {
        f.list.getChildAt(position).performClick();
        return started();
    }

    private void refused(int code, ArgumentMap args) {
        assertNull(new CategoryFragmentHandler(f, 2).invoke(new ActivityRequest(code, args)));
        assertNull(started());
    }

    private AlertDialog longPress() {
        frame();
        f.list.getChildAt(0).performLongClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void itemStateRefreshesOrRemovesRow() {
        CategoryItem first = f.items.get(0);
        first.opened = f.items.get(1).opened = true;
        f.signals[0].dispatch(new ItemStateChange(0, true, true, first));
        f.signals[4].dispatch(new ItemChange(1));
        assertEquals("Sample village ✓, Meadow ✓", row(0) + ", " + row(1));
        f.signals[0].dispatch(new ItemStateChange(0, false, true, first));
        assertEquals("Meadow ✓", row(0));
        assertFalse(f.items.contains(first));
    }

    @Test
    public void statsAreShown() {
        f.signals[1].dispatch(new ActionModelState(5, 7));
        assertEquals("5 landscapes, 7 actions", f.getView().<TextView>findViewById(R.id.stat).getText());
    }

    @Test
    public void cardRequestStartsCard() {
        IntentForResult started = tap(1);
        assertEquals(LandscapeCardActivity.class, shadowOf(started.intent).getIntentClass());
        assertEquals(1, started.requestCode);
        assertEquals("Meadow", Robolectric.buildActivity(LandscapeCardActivity.class, started.intent).setup().get().<TextView>findViewById(R.id.card_name).getText());
        DeviceInfo.isLargeScreen = true;
        assertEquals(LandscapeCardDialogActivity.class, shadowOf(tap(0).intent).getIntentClass());
        DeviceInfo.isLargeScreen = false;
        refused(1, null);
    }

    @Test
    public void fileRequestStartsFile() {
        tap(0);
        f.onActivityResult(1, Activity.RESULT_OK, null);
        IntentForResult started = started();
        assertEquals(2, started.requestCode);
        assertTrue(CommonUtils.createIntent(Uri.parse("content://unnamed.app.files/landscapes/sample.png")).filterEquals(started.intent));
        ArgumentMap unknown = new ArgumentMap();
        unknown.values.put("landscapeId", "landscape:none");
        refused(2, unknown);
        refused(2, null);
    }

    @Test
    public void unknownRequestReportedWithRd() {
        ErrorReporter.reports.clear();
        f.signals[2].dispatch(new ActivityRequest(7, null));
        MpLogger.INSTANCE.rd = true;
        refused(7, null);
        MpLogger.INSTANCE.rd = false;
        assertEquals("[java.lang.Exception: Unknown request code]", ErrorReporter.reports.toString());
    }

    @Test
    public void confirmDialog() {
        AlertDialog no = longPress();
        assertEquals("Remove Sample village?", shadowOf(no).getMessage());
        no.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AlertDialog cancelled = longPress();
        cancelled.cancel();
        AlertDialog yes = longPress();
        yes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Meadow", row(0));
        assertFalse(no.isShowing() || cancelled.isShowing());
        f.signals[3].dispatch(null);
        f.signals[3].dispatch(new ConfirmRequest(false, ""));
        assertSame(yes, ShadowAlertDialog.getLatestAlertDialog());
    }
}
