package unnamed;

public final class Environment {
    public static int mode;
}
