/*
 * opposite maps 1 to 2 and any other value, including 2, to 1.
 */
package unnamed;

public final class Directions {
    public static int opposite(int direction) {
        return direction == 1 ? 2 : 1;
    }
}
