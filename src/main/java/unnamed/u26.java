package unnamed;

public final class u26 implements ip1 {
    public final int kind;
    public final Object owner;

    public u26(int kind, Object owner, Object continuation) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope) {
        ((LandscapeController) owner).openActions();
        return kr5.a;
    }
}
