/*
 * Holds one egg's colour as an int, fixed at construction.
 */
package yo.lib.mp.model.landscape.eggHunt;

public final class Egg {
    public final int color;

    public Egg(int color) {
        this.color = color;
    }
}
