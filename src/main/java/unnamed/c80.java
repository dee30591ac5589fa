package unnamed;

public final class c80 {
    public static String A(String a, String b) {
        return a + b;
    }
}
