/*
 * Plays the "idle" animation once, without looping, for the given script.
 */
package unnamed;

public final class IdleAction extends PlayAnimationAction {
    public IdleAction(CharacterScript script) {
        super("idle", false, script, 5);
    }
}
