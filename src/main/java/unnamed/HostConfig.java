package unnamed;

public final class HostConfig {
    public static int defaultValue;
}
