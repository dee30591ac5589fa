package unnamed;

public final class nr {
    public static Object A0(Object[] array) {
        return array[t04.a.e(array.length)];
    }
}
