package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import rs.core.MpLogger;
import rs.lib.mp.spine.TrackEvent;

@RunWith(RobolectricTestRunner.class)
public class ArenaTest {
    @Test
    public void plopRisesIdlesAndLeavesAtNight() {
        MpLogger.INSTANCE.rd = true;
        VillagePlopActor plop = (VillagePlopActor) TestApp.arena(TestApp.start(22, null)).scripts.get(0);
        TestApp.run(12.0f);
        MpLogger.INSTANCE.rd = false;
        assertEquals(List.of("up", plop.shuffledAnimations[0], plop.shuffledAnimations[1], "turn", "down_2"), TestApp.plays("loh"));
        assertEquals(2 * 1050, plop.getActor().getDirection() * plop.getActor().x, 0.0f);
    }

    @Test
    public void plopTapCutsTheNightShortAndDoesNothingByDay() {
        for (int hour : new int[]{22, 12}) {
            ShadowLog.reset();
            MainActivity app = TestApp.start(hour, null);
            WorldActor plop = TestApp.arena(app).scripts.get(0).getActor();
            TestApp.run(1.0f);
            app.screenHost.stage.tap(plop.x + 5, plop.y + 5);
            TestApp.run(5.0f);
            assertEquals(hour == 22 ? List.of("up", "tap", "down_1") : List.of("up_day"), TestApp.plays("loh"));
        }
    }

    @Test
    public void dogWagsBeforeTheCat() {
        TestApp.start(12, null);
        TestApp.run(3.0f);
        assertEquals(List.of("dog dog/tail/mud", "cat cat/tail/mud"), TestApp.plays(null).stream().filter(p -> p.contains("tail")).toList());
    }

    @Test
    public void badmintonRalliesAlternateAndEndInAMiss() {
        TestApp.start(12, null);
        TestApp.run(70.0f);
        assertEquals("badminton/start", TestApp.plays("badminton_pa").get(0));
        List<String> shuttle = TestApp.plays("shuttle");
        for (int i = 0; i < shuttle.size() - 1; i += 2) {
            assertEquals(i % 4 == 0 ? "high/from_ma high/to_pa" : "high/from_pa high/to_ma", shuttle.get(i) + " " + shuttle.get(i + 1));
        }
        assertEquals("fail_high", shuttle.get(shuttle.size() - 1));
        List<String> grandpa = new ArrayList<>(TestApp.plays("grandpa"));
        grandpa.removeIf("loop"::equals);
        assertEquals(BadmintonScript.grandpaReaction, grandpa.remove(grandpa.size() - 1));
        for (int i = 0; i < grandpa.size(); i++) {
            assertEquals(i % 2 == 0, grandpa.get(i).endsWith("loop_back_1"));
        }
    }

    @Test
    public void fitnessSuppliersQueueTheirExercises() {
        FitnessScript script = (FitnessScript) TestApp.arena(TestApp.start(12, null)).scripts.get(3);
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
        MainActivity app = TestApp.start(12, null);
        SkierScript skier = (SkierScript) TestApp.arena(app).scripts.get(4);
        int direction = skier.getActor().getDirection();
        for (int i = 0; i < 60 && TestApp.arena(app).scripts.contains(skier); i++) {
            TestApp.run(1.0f);
        }
        assertFalse(skier.getActor().visible || skier.getBody().velocity.values[0] != 0.0f || skier.getActor().getDirection() == direction);
        assertEquals(LandscapeZone.BACKYARD, skier.getCharacter().getZone());
        new SkiTrackAction(skier, 1).invoke(new TrackEvent(4, "ski_long", null));
        new SkiTrackAction(skier, 1).invoke(new TrackEvent(5, "ski", null));
        long sounds = ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith("sound village/ski_")).count();
        assertEquals(!skier.animationName.equals("ski/walk2"), sounds > 0);
    }
}
