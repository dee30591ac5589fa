/*
 * Two-sided callback that shares script.savedDirection: kind 0 stores the actor's direction and
 * any other kind restores it, so the storing callback must run first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FitnessCallback implements Function0 {
    public final FitnessScript script;
    public final int kind;

    public FitnessCallback(FitnessScript script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            script.savedDirection = script.getActor().getDirection();
        } else {
            script.getActor().setDirection(script.savedDirection);
        }
        return Unit.INSTANCE;
    }
}
