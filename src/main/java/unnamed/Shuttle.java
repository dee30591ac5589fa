/*
 * Small 8 by 8 arena actor named shuttle.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class Shuttle extends ArenaActor {
    public Shuttle() {
        super("shuttle", 8.0f, 8.0f, 0xFFFFFF);
    }
}
