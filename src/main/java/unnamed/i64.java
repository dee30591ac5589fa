package unnamed;

public final class i64 {
    public final Throwable exception;

    public i64(Throwable exception) {
        this.exception = exception;
    }
}
