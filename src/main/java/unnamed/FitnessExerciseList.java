package unnamed;

public final class FitnessExerciseList {
    public final FitnessScript script;
    public final FitnessScriptSupplier[] exercises;

    public FitnessExerciseList(FitnessScript script) {
        this.script = script;
        int[] indices = {1, 2, 3, 4, 5, 7};
        exercises = new FitnessScriptSupplier[indices.length];
        for (int i = 0; i < indices.length; i++) {
            exercises[i] = new FitnessScriptSupplier(script, indices[i]);
        }
    }

    public FitnessScriptSupplier next() {
        return exercises[script.getRandom().e(exercises.length)];
    }
}
