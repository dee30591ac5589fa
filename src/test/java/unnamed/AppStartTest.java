package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import rs.core.event.Event;
import yo.lib.mp.gl.landscape.arena.ArenaActor;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startLoadsTheLandscapeAndFramesAdvanceIt() {
        MainActivity app = TestApp.start(22, null);
        assertEquals("Sample village", app.landscape.toString());
        assertTrue(app.landscape.context.isDark() && app.landscape.stateHolder.sprite.bitmap != null);
        TestApp.run(1.0f);
        assertTrue(app.frames >= 9);
        assertTrue(((ArenaActor) TestApp.arena(app).scripts.get(0).getActor()).getTrackEntry(0).getTrackTime() > 0.5f);
    }

    @Test
    public void cursorTakesTheUiColours() {
        Stage stage = TestApp.start(12, null).screenHost.stage;
        CursorSprite cursor = (CursorSprite) stage.children.get(2);
        assertEquals(12.8f, cursor.getDot().x, 0.001f);
        assertEquals(20.0f, cursor.pivotX, 0.0f);
        stage.getUiManager().setColor("minorColor", 0x123456);
        cursor.highlighted = true;
        cursor.applyColors();
        assertEquals(7382979, cursor.getDot().color);
        stage.removeChild(cursor);
        stage.getUiManager().setColor("minorColor", 0);
        assertEquals(0x123456, cursor.getBody().color);
    }

    @Test
    public void actionsButtonFollowsTheLandscapeAndOpensItsActions() {
        MainActivity app = TestApp.start(12, null);
        LandscapeActionsButton button = (LandscapeActionsButton) app.screenHost.stage.children.get(1);
        Analytics.tracker = new EventTracker();
        app.screenHost.stage.tap(button.x + 5, button.y + 5);
        TestApp.run(0.1f);
        assertEquals("landscape_actions_button_action", Analytics.tracker.events.get(0));
        Analytics.tracker = null;
        assertArrayEquals(new String[]{"skiing", "badminton", "fitness"}, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        String[] switches = {"landscape:meadow", "landscape:sample", "landscape:sample"};
        for (int i = 0; i < 3; i++) {
            app.landscape.info = LandscapeInfoCollection.getOrNull(switches[i]);
            app.screenHost.landscapeController.displayMode = i == 1 ? 2 : 0;
            if (i == 2) {
                app.screenHost.stage.removeChild(button);
            }
            app.screenHost.landscapeModel.switchSignal.dispatch(new Event("switch"));
            assertFalse(button.visible);
        }
    }
}
