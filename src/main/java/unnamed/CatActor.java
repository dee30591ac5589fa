/*
 * Arena actor named "cat", 24 by 16, in a fixed color.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class CatActor extends ArenaActor {
    public CatActor() {
        super("cat", 24.0f, 16.0f, 0xE09040);
    }
}
