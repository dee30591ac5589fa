package unnamed;

import java.util.Random;

public final class t04 {
    public static final s04 a = new s04(new Random());
    public static final s04 b = a;
}
