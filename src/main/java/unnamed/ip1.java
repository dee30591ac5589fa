package unnamed;

public interface ip1 {
    Object invoke(Object arg);
}
