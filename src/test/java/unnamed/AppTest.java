package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AppLauncher.*;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import rs.core.MpLogger;
import rs.core.event.Event;
import rs.lib.mp.spine.TrackEvent;
import yo.lib.mp.gl.landscape.arena.ArenaActor;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startLoadsTheLandscapeAndFramesAdvanceIt() {
        MainActivity app = start(22, null);
        assertEquals("Sample village", app.landscape.toString());
        assertTrue(app.landscape.context.isDark() && app.landscape.stateHolder.sprite.bitmap != null);
        run(1.0f);
        assertTrue(app.frames >= 9);
        assertTrue(((ArenaActor) arena(app).scripts.get(0).getActor()).getTrackEntry(0).getTrackTime() > 0.5f);
    }

    @Test
    public void cursorTakesTheUiColours() {
        Stage stage = start(12, null).screenHost.stage;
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
        MainActivity app = start(12, null);
        LandscapeActionsButton button = (LandscapeActionsButton) app.screenHost.stage.children.get(1);
        Analytics.tracker = new EventTracker();
        app.screenHost.stage.tap(button.x + 5, button.y + 5);
        run(0.1f);
        assertEquals("landscape_actions_button_action", Analytics.tracker.events.get(0));
        Analytics.tracker = null;
        assertArrayEquals(new String[]{"skiing", "badminton", "fitness"}, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        for (String id : new String[]{"landscape:meadow", "landscape:sample"}) {
            app.landscape.info = LandscapeInfoCollection.getOrNull(id);
            app.screenHost.landscapeModel.switchSignal.dispatch(new Event("switch"));
            assertFalse(button.visible);
            app.screenHost.stage.removeChild(button);
        }
    }

    @Test
    public void photoLandscapeLoadsTheIntentsLandscape() {
        MainActivity app = start(12, new Intent(Intent.ACTION_VIEW, Uri.parse("landscape:meadow")));
        assertEquals("Meadow", app.landscape.toString());
        assertNotNull(app.landscape.stateHolder.photo);
        CompositeTask parent = new CompositeTask();
        PhotoLandscapeLoader remote = new PhotoLandscapeLoader("https://a.jpg");
        assertEquals("https://a.jpg", remote.toString());
        remote.buildLoadTask(parent);
        assertTrue(parent.children.get(0) instanceof TimeoutTask);
        Task load = remote.loadTask;
        remote.dispose();
        assertTrue(load.isCancelled);
    }

    @Test
    public void angelTakesTheLightOnLightChangesOnly() {
        Landscape landscape = start(22, null).landscape;
        float[] ct = ((AngelLandscapePart) landscape.children.get(1)).sprite.colorTransform;
        assertEquals(0.75f, ct[3], 0.0f);
        landscape.context.light = 1.0f;
        landscape.context.onChange.dispatch(new LandscapeChangeEvent(false, false, true));
        assertEquals(0.75f, ct[3], 0.0f);
        landscape.context.onChange.dispatch(new LandscapeChangeEvent(false, true, false));
        assertEquals(0.0f, ct[3], 0.0f);
    }

    @Test
    public void eggHuntLampsSwingMirroredAndDetachClean() {
        Landscape landscape = start(22, null).landscape;
        LandscapePart host = landscape.children.get(2);
        EggHuntLamps lamps = (EggHuntLamps) host.children.get(0);
        assertTrue(lamps.leftLamp.eggSprite == null && lamps.rightLamp.eggSprite != null);
        run(0.5f);
        assertEquals(30.0f * (float) Math.sin(lamps.rightLamp.animator.phase), lamps.rightLamp.clip.rotation, 0.001f);
        assertEquals(-lamps.rightLamp.clip.rotation, lamps.leftLamp.clip.rotation, 0.001f);
        float[] body = lamps.getContainer().getChildByName("body").colorTransform;
        landscape.context.light = 1.0f;
        landscape.context.onChange.dispatch(new LandscapeChangeEvent(false, true, false));
        assertEquals(0.85f, body[0], 0.001f);
        host.detach();
        assertEquals(0.0f, lamps.leftLamp.clip.rotation, 0.0f);
        assertFalse(lamps.rightLamp.animator.isRunning);
        assertNull(lamps.rightLamp.light.parent);
    }

    @Test
    public void slotColourFlickersOnItsStep() {
        ArenaActor actor = (ArenaActor) arena(start(22, null)).scripts.get(0).getActor();
        assertNotNull(actor.spineObject.slotColorTransforms.get("eyes"));
        SlotColorConfig config = new SlotColorConfig(actor, ColorTransformUtil.create(0.0f, 3), "slot");
        for (int i = 0; i < 3; i++) {
            config.invoke(0.25f);
        }
        assertEquals(1.0f, actor.spineObject.slotColorTransforms.get("slot")[3], 0.0f);
        config.invoke(0.25f);
        float wave = Math.abs(((0.5f + config.animators.get(0).randomOffset) % 1.0f) * 2.0f - 1.0f);
        assertEquals(Math.max(0.0f, wave - 0.5f) / 0.5f, actor.spineObject.slotColorTransforms.get("slot")[3], 0.001f);
    }

    @Test
    public void plopRisesIdlesAndLeavesAtNight() {
        MpLogger.INSTANCE.rd = true;
        VillagePlopActor plop = (VillagePlopActor) arena(start(22, null)).scripts.get(0);
        run(12.0f);
        MpLogger.INSTANCE.rd = false;
        assertEquals(List.of("up", plop.shuffledAnimations[0], plop.shuffledAnimations[1], "turn", "down_2"), plays("loh"));
        assertEquals(2 * 1050, plop.getActor().getDirection() * plop.getActor().x, 0.0f);
    }

    @Test
    public void plopTapCutsTheNightShortAndDoesNothingByDay() {
        for (int hour : new int[]{22, 12}) {
            ShadowLog.reset();
            MainActivity app = start(hour, null);
            WorldActor plop = arena(app).scripts.get(0).getActor();
            run(1.0f);
            app.screenHost.stage.tap(plop.x + 5, plop.y + 5);
            run(5.0f);
            assertEquals(hour == 22 ? List.of("up", "tap", "down_1") : List.of("up_day"), plays("loh"));
        }
    }

    @Test
    public void dogWagsBeforeTheCatAndBadmintonRalliesAlternateToAMiss() {
        start(12, null);
        run(70.0f);
        assertEquals(List.of("dog dog/tail/mud", "cat cat/tail/mud"), plays(null).stream().filter(p -> p.contains("tail")).toList());
        assertEquals("badminton/start", plays("badminton_pa").get(0));
        List<String> shuttle = plays("shuttle");
        for (int i = 0; i < shuttle.size() - 1; i += 2) {
            assertEquals(i % 4 == 0 ? "high/from_ma high/to_pa" : "high/from_pa high/to_ma", shuttle.get(i) + " " + shuttle.get(i + 1));
        }
        assertEquals("fail_high", shuttle.get(shuttle.size() - 1));
        List<String> grandpa = new ArrayList<>(plays("grandpa"));
        grandpa.removeIf("loop"::equals);
        assertEquals(BadmintonScript.grandpaReaction, grandpa.remove(grandpa.size() - 1));
        for (int i = 0; i < grandpa.size(); i++) {
            assertEquals(i % 2 == 0, grandpa.get(i).endsWith("loop_back_1"));
        }
    }

    @Test
    public void fitnessSuppliersQueueTheirExercises() {
        FitnessScript script = (FitnessScript) arena(start(12, null)).scripts.get(3);
        assertTrue(new FitnessScriptSupplier(script, 0).invoke() instanceof FitnessExerciseList);
        String[] expected = {"", "D,fitness/press_start,(fitness/press_anmation,){3,6}fitness/press_finish",
                "D,fitness/workout_plank_start,(fitness/workout_plank_idle,){2,9}fitness/workout_plank_finish", "D,fitness/slopes",
                ",D,fitness/stretch,D,fitness/stretch,", "D,fitness/sit_up1", "D,idle,ExitAction", "D,fitness/headstand"};
        for (int i = 1; i < expected.length; i++) {
            script.getActionQueue().clear();
            new FitnessScriptSupplier(script, i).invoke();
            List<String> steps = new ArrayList<>();
            script.getActionQueue().pending.forEach(a -> steps.add(a.getDescription().replace("DirectionAction", "D").replaceAll("play\\((.*)\\)", "$1")));
            assertTrue(i + " " + steps, String.join(",", steps).matches(expected[i]));
        }
    }

    @Test
    public void skierCrossesTurnsAndSwapsZone() {
        MainActivity app = start(12, null);
        SkierScript skier = (SkierScript) arena(app).scripts.get(4);
        int direction = skier.getActor().getDirection();
        for (int i = 0; i < 60 && arena(app).scripts.contains(skier); i++) {
            run(1.0f);
        }
        assertFalse(skier.getActor().visible || skier.getBody().velocity.values[0] != 0.0f || skier.getActor().getDirection() == direction);
        assertEquals(LandscapeZone.BACKYARD, skier.getCharacter().getZone());
        new SkiTrackAction(skier, 1).invoke(new TrackEvent(4, "ski_long", null));
        new SkiTrackAction(skier, 1).invoke(new TrackEvent(5, "ski", null));
        long sounds = ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith("sound village/ski_")).count();
        assertEquals(!skier.animationName.equals("ski/walk2"), sounds > 0);
    }
}
