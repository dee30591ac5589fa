/*
 * Arena actor named "dog", 34 by 24, in a fixed color.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class DogActor extends ArenaActor {
    public DogActor() {
        super("dog", 34.0f, 24.0f, 0x7A5230);
    }
}
