/*
 * Action that reads its script's actor as an ArenaActor; the cast throws when the actor is not
 * one.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public class ActorAction extends Action {
    public CharacterScript getScript() {
        return script;
    }

    public ArenaActor getArenaActor() {
        return (ArenaActor) script.getActor();
    }
}
