/*
 * Robolectric tests that drive MainActivity through AppLauncher. Each test starts the app at hour
 * 22 (night) or 12 (day), advances time with run, and checks stage widgets, landscape parts, arena
 * scripts or the organizer fragment. Animation checks rely on the "plays" log lines. Static flags
 * such as Analytics.tracker, DeviceInfo.isLargeScreen and MpLogger.INSTANCE.rd are set around a
 * single step and reset after it.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AppLauncher.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import rs.core.MpLogger;
import rs.core.event.Event;
import yo.host.ui.landscape.card.LandscapeCardActivity;
import yo.host.ui.landscape.card.LandscapeCardDialogActivity;
import yo.lib.mp.gl.landscape.arena.ArenaActor;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startLoadsTheIntentsLandscapeAndFramesAdvanceIt() {
        // The intent data names the landscape, and its toString gives the name "Meadow".
        MainActivity app = start(22, new Intent(Intent.ACTION_VIEW, Uri.parse("landscape:meadow")));
        assertEquals("Meadow", app.landscape.toString());
        // Hour 22 makes the context dark, and the photo sprite already has its bitmap when start
        // returns.
        assertTrue(app.landscape.context.isDark() && app.landscape.stateHolder.sprite.bitmap != null);
        run(1.0f);
        // One second at one frame per 100 ms gives about ten frames; the check allows one fewer.
        assertTrue(app.frames >= 9);
        // The first arena actor's track has run for more than half a second.
        assertTrue(((ArenaActor) arena(app).scripts.get(0).getActor()).getTrackEntry(0).getTrackTime() > 0.5f);
        CompositeTask parent = new CompositeTask();
        PhotoLandscapeLoader remote = new PhotoLandscapeLoader("https://a.jpg");
        // An https URL counts as remote, so the load is wrapped in a TimeoutTask, which becomes
        // the parent's first child.
        remote.buildLoadTask(parent);
        assertTrue(parent.children.get(0) instanceof TimeoutTask);
        Task load = remote.loadTask;
        // dispose cancels the load task, and Task.cancel marks it as isCancelled.
        remote.dispose();
        assertTrue(load.isCancelled);
    }

    @Test
    public void cursorTakesTheUiColours() {
        Stage stage = start(12, null).screenHost.stage;
        // The cursor is the stage's third child; its dot x and pivot are checked as they are laid
        // out at start.
        CursorSprite cursor = (CursorSprite) stage.children.get(2);
        assertEquals(12.8f, cursor.getDot().x, 0.001f);
        assertEquals(20.0f, cursor.pivotX, 0.0f);
        stage.getUiManager().setColor("minorColor", 0x123456);
        cursor.highlighted = true;
        // When highlighted, the dot takes a colour other than the raw minorColor.
        cursor.applyColors();
        assertEquals(7382979, cursor.getDot().color);
        // Once it is off the stage, the cursor stops following UiManager changes, so its body
        // keeps 0x123456.
        stage.removeChild(cursor);
        stage.getUiManager().setColor("minorColor", 0);
        assertEquals(0x123456, cursor.getBody().color);
    }

    @Test
    public void actionsButtonFollowsTheLandscapeAndOpensItsActions() {
        MainActivity app = start(12, null);
        LandscapeActionsButton button = (LandscapeActionsButton) app.screenHost.stage.children.get(1);
        // A fresh EventTracker captures the event that the tap logs.
        Analytics.tracker = new EventTracker();
        // Taps 5 units inside the button's top-left corner; the following run lets the posted
        // handling happen.
        app.screenHost.stage.tap(button.x + 5, button.y + 5);
        run(0.1f);
        assertEquals("landscape_actions_button_action", Analytics.tracker.events.get(0));
        Analytics.tracker = null;
        // The dialog lists the action categories of the current landscape.
        assertArrayEquals(new String[]{"skiing", "badminton", "fitness"}, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        for (String id : new String[]{"landscape:meadow", "landscape:sample"}) {
            app.landscape.info = LandscapeInfoCollection.getOrNull(id);
            // A switch signal to either landscape hides the button.
            app.screenHost.landscapeModel.switchSignal.dispatch(new Event("switch"));
            assertFalse(button.visible);
            app.screenHost.stage.removeChild(button);
        }
    }

    @Test
    public void angelTakesTheLightOnLightChangesOnly() {
        Landscape landscape = start(22, null).landscape;
        // The angel's colour transform, read at index 3, is 0.75 at night.
        float[] ct = ((AngelLandscapePart) landscape.children.get(1)).sprite.colorTransform;
        assertEquals(0.75f, ct[3], 0.0f);
        landscape.context.light = 1.0f;
        landscape.context.onChange.dispatch(new LandscapeChangeEvent(false, false, true));
        // An event with only the third flag set leaves the angel unchanged, even though the light
        // changed.
        assertEquals(0.75f, ct[3], 0.0f);
        landscape.context.onChange.dispatch(new LandscapeChangeEvent(false, true, false));
        // Only the second flag makes it read the new light of 1.0, which gives 0.
        assertEquals(0.0f, ct[3], 0.0f);
    }

    @Test
    public void eggHuntLampsSwingMirroredAndDetachClean() {
        Landscape landscape = start(22, null).landscape;
        LandscapePart host = landscape.children.get(2);
        EggHuntLamps lamps = (EggHuntLamps) host.children.get(0);
        // Only the right lamp carries an egg.
        assertTrue(lamps.leftLamp.eggSprite == null && lamps.rightLamp.eggSprite != null);
        run(0.5f);
        // The swing is 30 * sin(phase); at phase pi/2 the right lamp sits at 30 and the mirrored
        // left lamp at -30.
        assertEquals(30.0f * (float) Math.sin(lamps.rightLamp.animator.phase), lamps.rightLamp.clip.rotation, 0.001f);
        assertEquals(-lamps.rightLamp.clip.rotation, lamps.leftLamp.clip.rotation, 0.001f);
        float[] body = lamps.getContainer().getChildByName("body").colorTransform;
        landscape.context.light = 1.0f;
        landscape.context.onChange.dispatch(new LandscapeChangeEvent(false, true, false));
        // Full light gives the body's first channel a value of 0.85.
        assertEquals(0.85f, body[0], 0.001f);
        // Detaching the host resets the left swing, stops the right animator and removes the light
        // from its parent.
        host.detach();
        assertEquals(0.0f, lamps.leftLamp.clip.rotation, 0.0f);
        assertFalse(lamps.rightLamp.animator.isRunning);
        assertNull(lamps.rightLamp.light.parent);
    }

    @Test
    public void slotColourFlickersOnItsStep() {
        ArenaActor actor = (ArenaActor) arena(start(22, null)).scripts.get(0).getActor();
        // The actor already has a colour transform for the eyes slot at start.
        assertNotNull(actor.spineObject.slotColorTransforms.get("eyes"));
        SlotColorConfig config = new SlotColorConfig(actor, ColorTransformUtil.create(0.0f, 3), "slot");
        for (int i = 0; i < 3; i++) {
            // Three steps of 0.25 leave the slot's alpha at 1.
            config.invoke(0.25f);
        }
        assertEquals(1.0f, actor.spineObject.slotColorTransforms.get("slot")[3], 0.0f);
        config.invoke(0.25f);
        // The fourth step follows this wave. With randomOffset 0.4, |0.9 * 2 - 1| = 0.8, which
        // gives alpha (0.8 - 0.5) / 0.5 = 0.6. An offset of 0.1 gives a wave of 0.2 and an alpha
        // of 0.
        float wave = Math.abs(((0.5f + config.animators.get(0).randomOffset) % 1.0f) * 2.0f - 1.0f);
        assertEquals(Math.max(0.0f, wave - 0.5f) / 0.5f, actor.spineObject.slotColorTransforms.get("slot")[3], 0.001f);
    }

    @Test
    public void plopRisesIdlesAndLeavesAtNight() {
        MpLogger.INSTANCE.rd = true;
        // At night the first arena script is the plop.
        VillagePlopActor plop = (VillagePlopActor) arena(start(22, null)).scripts.get(0);
        run(12.0f);
        MpLogger.INSTANCE.rd = false;
        // Within 12 seconds the plop rises, plays two shuffled idles in order, turns, and leaves
        // with down_2.
        assertEquals(List.of("up", plop.shuffledAnimations[0], plop.shuffledAnimations[1], "turn", "down_2"), plays("loh"));
        // Direction times x equals 2100, for example direction 2 at x 1050.
        assertEquals(2 * 1050, plop.getActor().getDirection() * plop.getActor().x, 0.0f);
    }

    @Test
    public void plopTapCutsTheNightShortAndDoesNothingByDay() {
        for (int hour : new int[]{22, 12}) {
            // Resetting the log keeps the first hour's plays out of the second hour's check.
            ShadowLog.reset();
            MainActivity app = start(hour, null);
            WorldActor plop = arena(app).scripts.get(0).getActor();
            run(1.0f);
            app.screenHost.stage.tap(plop.x + 5, plop.y + 5);
            run(5.0f);
            // At night the tap plays tap and the plop ends with down_1; by day only up_day plays
            // and the tap does nothing.
            assertEquals(hour == 22 ? List.of("up", "tap", "down_1") : List.of("up_day"), plays("loh"));
        }
    }

    @Test
    public void dogWagsBeforeTheCatAndBadmintonRalliesAlternateToAMiss() {
        start(12, null);
        run(80.0f);
        // Of all tail animations, the dog's comes first and each one plays exactly once.
        assertEquals(List.of("dog dog/tail/mud", "cat cat/tail/mud"), plays(null).stream().filter(p -> p.contains("tail")).toList());
        assertEquals("badminton/start", plays("badminton_pa").get(0));
        List<String> shuttle = plays("shuttle");
        for (int i = 0; i < shuttle.size() - 1; i += 2) {
            // Shuttle plays come in alternating pairs: at i = 0 it is from_ma then to_pa, at i = 2
            // from_pa then to_ma, and so on.
            assertEquals(i % 4 == 0 ? "high/from_ma high/to_pa" : "high/from_pa high/to_ma", shuttle.get(i) + " " + shuttle.get(i + 1));
        }
        // The rally ends with fail_high.
        assertEquals("fail_high", shuttle.get(shuttle.size() - 1));
        List<String> grandpa = new ArrayList<>(plays("grandpa"));
        // With the loop plays removed, grandpa ends with grandpaReaction; before that his plays
        // alternate, starting with a loop_back_1 animation.
        grandpa.removeIf("loop"::equals);
        assertEquals(BadmintonScript.grandpaReaction, grandpa.remove(grandpa.size() - 1));
        for (int i = 0; i < grandpa.size(); i++) {
            assertEquals(i % 2 == 0, grandpa.get(i).endsWith("loop_back_1"));
        }
    }

    @Test
    public void fitnessSuppliersQueueTheirExercises() {
        // The fitness script is the fourth arena script.
        FitnessScript script = (FitnessScript) arena(start(12, null)).scripts.get(3);
        assertTrue(new FitnessScriptSupplier(script, 0).invoke() instanceof FitnessExerciseList);
        // Patterns for each supplier index, applied after the renames below. Index 0 is checked
        // separately above, and {3,6} allows three to six press_anmation steps.
        String[] expected = {"", "D,press_start,(press_anmation,){3,6}press_finish",
                "D,workout_plank_start,(workout_plank_idle,){2,9}workout_plank_finish", "D,slopes",
                ",D,stretch,D,stretch,", "D,sit_up1", "D,idle,ExitAction", "D,headstand"};
        for (int i = 1; i < expected.length; i++) {
            // Clearing first leaves only this supplier's steps in the queue.
            script.getActionQueue().clear();
            new FitnessScriptSupplier(script, i).invoke();
            List<String> steps = new ArrayList<>();
            // Strips fitness/, shortens DirectionAction to D and unwraps play(...).
            script.getActionQueue().pending.forEach(a -> steps.add(a.getDescription().replace("fitness/", "").replace("DirectionAction", "D").replaceAll("play\\((.*)\\)", "$1")));
            // matches requires the whole joined list to fit the pattern; the message names the
            // index and its steps.
            assertTrue(i + " " + steps, String.join(",", steps).matches(expected[i]));
        }
    }

    @Test
    public void skierCrossesTurnsAndSwapsZone() {
        MainActivity app = start(12, null);
        SkierScript skier = (SkierScript) arena(app).scripts.get(4);
        int direction = skier.getActor().getDirection();
        // Runs for up to 60 seconds and stops early once the skier has left the arena's scripts.
        for (int i = 0; i < 60 && arena(app).scripts.contains(skier); i++) {
            run(1.0f);
        }
        // By then the skier is hidden, has no x velocity and faces the other way.
        assertFalse(skier.getActor().visible || skier.getBody().velocity.values[0] != 0.0f || skier.getActor().getDirection() == direction);
        assertEquals(LandscapeZone.BACKYARD, skier.getCharacter().getZone());
        long sounds = ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith("sound village/ski_")).count();
        // Ski sounds are logged unless the animation was ski/walk2, which ArenaActor.EVENTS does
        // not list.
        assertEquals(!skier.animationName.equals("ski/walk2"), sounds > 0);
    }

    /**
     * The organizer fragment of the running test, set by organizer().
     */
    private CategoryItemsFragment f;

    private void organizer() {
        // The fragment with id organizer; one 100 ms step lets its list lay out.
        f = (CategoryItemsFragment) start(12, null).getFragmentManager().findFragmentById(R.id.organizer);
        run(0.1f);
    }

    private CharSequence row(int position) {
        // Steps first so that recent item changes are bound before the text is read.
        run(0.1f);
        return ((TextView) f.list.findViewHolderForAdapterPosition(position).itemView).getText();
    }

    private IntentForResult started() {
        // The next activity started for a result, or null when there is none.
        return shadowOf(f.getActivity()).getNextStartedActivityForResult();
    }

    private IntentForResult tap(int position) {
        f.list.getChildAt(position).performClick();
        return started();
    }

    private void refused(int code, ArgumentMap args) {
        // The handler returns null for the request and starts nothing.
        assertNull(new CategoryFragmentHandler(f, 2).invoke(new ActivityRequest(code, args)));
        assertNull(started());
    }

    private AlertDialog longPress() {
        run(0.1f);
        // Long-presses the first row and returns the dialog it opens.
        f.list.getChildAt(0).performLongClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void itemStateRefreshesOrRemovesRowAndStatsAreShown() {
        organizer();
        // The stats count two landscapes and three actions.
        assertEquals("2 landscapes, 3 actions", f.getView().<TextView>findViewById(R.id.stat).getText());
        CategoryItem first = f.items.get(0);
        f.signals[0].dispatch(new ItemStateChange(0, true, true, first));
        // An ItemStateChange with a true second flag, followed by an ItemChange, keeps both rows.
        f.signals[4].dispatch(new ItemChange(1));
        assertEquals("Sample village, Meadow", row(0) + ", " + row(1));
        // With the second flag false, the row is removed and Meadow moves up.
        f.signals[0].dispatch(new ItemStateChange(0, false, true, first));
        assertEquals("Meadow", row(0));
        assertFalse(f.items.contains(first));
    }

    @Test
    public void cardRequestStartsCard() {
        organizer();
        // Tapping Meadow's row starts the card with request code 1.
        IntentForResult started = tap(1);
        assertEquals(LandscapeCardActivity.class, shadowOf(started.intent).getIntentClass());
        assertEquals(1, started.requestCode);
        // The card reads the landscape id from the started intent and shows Meadow.
        assertEquals("Meadow", Robolectric.buildActivity(LandscapeCardActivity.class, started.intent).setup().get().<TextView>findViewById(R.id.card_name).getText());
        // Large screens get the dialog variant; the flag is reset afterwards.
        DeviceInfo.isLargeScreen = true;
        assertEquals(LandscapeCardDialogActivity.class, shadowOf(tap(0).intent).getIntentClass());
        DeviceInfo.isLargeScreen = false;
        // Request 1 with no arguments is refused.
        refused(1, null);
    }

    @Test
    public void fileRequestStartsFile() {
        organizer();
        tap(0);
        // An OK result for the card request starts the file request, code 2, for that row's
        // picture.
        f.onActivityResult(1, Activity.RESULT_OK, null);
        IntentForResult started = started();
        assertEquals(2, started.requestCode);
        // filterEquals compares action, data, type, class and categories, but not extras.
        assertTrue(CommonUtils.createIntent(Uri.parse("content://unnamed.app.files/landscapes/sample.png")).filterEquals(started.intent));
        ArgumentMap unknown = new ArgumentMap();
        unknown.values.put("landscapeId", "landscape:none");
        // An unknown landscape id is refused, and so is a request with no arguments.
        refused(2, unknown);
        refused(2, null);
    }

    @Test
    public void unknownRequestReportedWithRd() {
        organizer();
        ErrorReporter.reports.clear();
        // An unknown code is sent on signal 2, then again through the handler with rd on; the
        // check expects a single report across both.
        f.signals[2].dispatch(new ActivityRequest(7, null));
        MpLogger.INSTANCE.rd = true;
        refused(7, null);
        MpLogger.INSTANCE.rd = false;
        assertEquals("[java.lang.Exception: Unknown request code]", ErrorReporter.reports.toString());
    }

    @Test
    public void confirmDialog() {
        organizer();
        AlertDialog no = longPress();
        // The confirmation names the first row's landscape.
        assertEquals("Remove Sample village?", shadowOf(no).getMessage());
        no.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AlertDialog cancelled = longPress();
        cancelled.cancel();
        AlertDialog yes = longPress();
        yes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Only the positive answer removes Sample village.
        assertEquals("Meadow", row(0));
        assertFalse(no.isShowing() || cancelled.isShowing());
        // A null request and ConfirmRequest(false, "") open no dialog, so the latest dialog is
        // still the accepted one.
        f.signals[3].dispatch(null);
        f.signals[3].dispatch(new ConfirmRequest(false, ""));
        assertSame(yes, ShadowAlertDialog.getLatestAlertDialog());
    }
}
