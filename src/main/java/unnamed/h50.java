package unnamed;

public interface h50 {
    void resumeWith(Object result);
}
