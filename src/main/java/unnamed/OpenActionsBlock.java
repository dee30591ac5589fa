/*
 * Function that opens the landscape actions dialog through its controller each time it is invoked;
 * the kind and continuation arguments are not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenActionsBlock implements Function1 {
    public final LandscapeController controller;

    public OpenActionsBlock(int kind, LandscapeController controller, Object continuation) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope) {
        controller.openActions();
        return Unit.INSTANCE;
    }
}
