package unnamed;

public final class u26 implements ip1 {
    public final LandscapeController controller;

    public u26(int kind, LandscapeController controller, Object continuation) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope) {
        controller.openActions();
        return kr5.a;
    }
}
