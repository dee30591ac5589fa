package unnamed;

public final class lc2 {
    public static boolean c(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void Q(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
