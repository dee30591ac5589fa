/*
 * Picks one of six supplier ids uniformly, using the script's random source.
 */
package unnamed;

public final class FitnessExerciseList {
    public final FitnessScript script;

    public FitnessExerciseList(FitnessScript script) {
        this.script = script;
    }

    /** Any supplier but the list (0) and the exit (6). */
    public FitnessScriptSupplier next() {
        int[] exercises = {1, 2, 3, 4, 5, 7};
        // For example, nextInt(6) returning 4 selects id 5.
        return new FitnessScriptSupplier(script, exercises[script.getRandom().nextInt(exercises.length)]);
    }
}
