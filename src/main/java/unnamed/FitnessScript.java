/*
 * Runs a short fitness routine for the actor. Preparation places the actor, takes an exercise list
 * from the supplier and picks 2 to 4 exercises, with the upper bound exclusive. Each animation
 * request then plays the next exercise, and supplier step 6 runs once the count runs out.
 */
package unnamed;

public final class FitnessScript extends CharacterScript {
    public FitnessExerciseList exercises;
    public int exercisesLeft;
    public int savedDirection;

    public FitnessScript() {
        super("fitness");
    }

    @Override
    public void doPrepare() {
        place(getActor(), 16, 1);
        exercises = (FitnessExerciseList) new FitnessScriptSupplier(this, 0).invoke();
        exercisesLeft = getRandom().nextInt(2, 5);
    }

    @Override
    public void doNextAnimation() {
        // The decrement comes after the test, so with exercisesLeft 3 the exercises play on three
        // calls and the fourth call takes the else branch.
        if (exercisesLeft-- > 0) {
            exercises.next().invoke();
        } else {
            new FitnessScriptSupplier(this, 6).invoke();
        }
    }
}
