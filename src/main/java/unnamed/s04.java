package unnamed;

import java.util.Random;

public class s04 {
    public final Random random;

    public s04(Random random) {
        this.random = random;
    }

    public boolean b() {
        return random.nextBoolean();
    }

    public float c() {
        return random.nextFloat();
    }

    public int e(int n) {
        return random.nextInt(n);
    }

    public int f(int from, int until) {
        return from + random.nextInt(until - from);
    }
}
