package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class u26 implements Function1 {
    public final LandscapeController controller;

    public u26(int kind, LandscapeController controller, Object continuation) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope) {
        controller.openActions();
        return Unit.INSTANCE;
    }
}
