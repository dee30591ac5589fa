/*
 * Builds a character's fitness routine for one slot index when invoked as a Kotlin Function0.
 * Index 0 returns a new FitnessExerciseList and queues nothing. Every other index queues actions,
 * animations, callbacks or blocks on the shared FitnessScript, in order, and then returns. Most
 * branches first face the character in a random direction and then play one animation or a start,
 * repeat and finish run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

/**
 * Each scriptIndex queues a different exercise sequence on the script. Every index except 0
 * returns Unit.INSTANCE.
 */
public final class FitnessScriptSupplier implements Function0 {
    public final int scriptIndex;
    public final FitnessScript script;

    public FitnessScriptSupplier(FitnessScript script, int index) {
        this.scriptIndex = index;
        this.script = script;
    }

    @Override
    public final Object invoke() {
        int index = this.scriptIndex;
        FitnessScript script = this.script;
        switch (index) {
            case 0:
                return new FitnessExerciseList(script);
            case 1:
                // Picks direction 1 or 2 with equal chance. Cases 2, 3, 5 and the default use the
                // same choice.
                script.runAction(new DirectionAction(Random.Default.nextBoolean() ? 1 : 2), null);
                CharacterScript.playAnimation(script, "fitness/press_start", 6);
                // The upper bound of nextInt is exclusive, so this plays the middle animation 3 to
                // 6 times between start and finish.
                int presses = script.getRandom().nextInt(3, 7);
                for (int i = 0; i < presses; i++) {
                    CharacterScript.playAnimation(script, "fitness/press_anmation", 6);
                }
                CharacterScript.playAnimation(script, "fitness/press_finish", 6);
                break;
            case 2:
                script.runAction(new DirectionAction(Random.Default.nextBoolean() ? 1 : 2), null);
                CharacterScript.playAnimation(script, "fitness/workout_plank_start", 6);
                // This gives 2 to 9 plank idles.
                int planks = script.getRandom().nextInt(2, 10);
                for (int i = 0; i < planks; i++) {
                    CharacterScript.playAnimation(script, "fitness/workout_plank_idle", 6);
                }
                CharacterScript.playAnimation(script, "fitness/workout_plank_finish", 6);
                break;
            case 3:
                script.runAction(new DirectionAction(Random.Default.nextBoolean() ? 1 : 2), null);
                CharacterScript.playAnimation(script, "fitness/slopes", 6);
                break;
            case 4:
                int repeats = Random.Default.nextInt(1, 2);
                // Two callbacks enclose the routine. Between them the character faces direction 2
                // for one repeat block, then direction 1 for a second block with the same count.
                script.runCallback(new FitnessCallback(script, 0));
                script.runAction(new DirectionAction(2), null);
                script.runBlock(new FitnessRepeatBlock(repeats, 0), null);
                script.runAction(new DirectionAction(1), null);
                script.runBlock(new FitnessRepeatBlock(repeats, 0), null);
                script.runCallback(new FitnessCallback(script, 1));
                break;
            case 5:
                script.runAction(new DirectionAction(Random.Default.nextBoolean() ? 1 : 2), null);
                CharacterScript.playAnimation(script, "fitness/sit_up1", 6);
                break;
            case 6:
                // This branch faces direction 1, idles, then queues the exit action.
                script.runAction(new DirectionAction(1), null);
                script.runAction(new IdleAction(script), null);
                script.runAction(new ExitAction(script), null);
                break;
            // Any index outside 0 to 6, negative ones included, queues the headstand.
            default:
                script.runAction(new DirectionAction(Random.Default.nextBoolean() ? 1 : 2), null);
                CharacterScript.playAnimation(script, "fitness/headstand", 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
