/*
 * Arena actor with a fixed 30 by 56 size and a color chosen by the caller.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public class Player extends ArenaActor {
    public Player(String name, int color) {
        super(name, 30.0f, 56.0f, color);
    }
}
