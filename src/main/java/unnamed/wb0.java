package unnamed;

public final class wb0 {
    public final float start;
    public final float end;

    public wb0(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public boolean a(float x) {
        return x >= start && x <= end;
    }
}
