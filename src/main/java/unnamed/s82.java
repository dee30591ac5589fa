package unnamed;

public final class s82 {
    public final int first;
    public final int last;
    public final int step;

    public s82(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
