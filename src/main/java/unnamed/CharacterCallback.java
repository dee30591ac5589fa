/*
 * Turns the script's lead actor around; Directions.opposite maps 1 to 2 and every other value to
 * 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CharacterCallback implements Function0 {
    public final CharacterScript script;

    public CharacterCallback(CharacterScript script, int kind) {
        this.script = script;
    }

    @Override
    public Object invoke() {
        script.getActor().setDirection(Directions.opposite(script.getActor().getDirection()));
        return Unit.INSTANCE;
    }
}
