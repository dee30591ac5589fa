package unnamed;

public interface gp1 {
    Object invoke();
}
