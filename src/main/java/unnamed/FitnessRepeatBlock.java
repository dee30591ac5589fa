/*
 * Queues count stretch animations back to back on the script it is invoked with; a count of zero
 * or less queues nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FitnessRepeatBlock implements Function1 {
    public final int count;

    public FitnessRepeatBlock(int count, int kind) {
        this.count = count;
    }

    @Override
    public Object invoke(Object script) {
        for (int i = 0; i < count; i++) {
            // Only enqueues, so the loop returns at once.
            CharacterScript.playAnimation((CharacterScript) script, "fitness/stretch", 6);
        }
        return Unit.INSTANCE;
    }
}
