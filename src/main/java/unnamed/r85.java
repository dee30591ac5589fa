package unnamed;

public final class r85 implements ip1 {
    public final Object owner;
    public final int kind;

    public r85(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        ((CursorSprite) owner).applyColors();
        return kr5.a;
    }
}
