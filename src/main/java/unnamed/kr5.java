package unnamed;

public final class kr5 {
    public static final kr5 a = new kr5();

    private kr5() {
    }
}
