package unnamed;

public final class um3 {
    public final Object a;
    public final Object b;

    public um3(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
