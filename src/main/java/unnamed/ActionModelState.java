/*
 * Immutable pair of counts: the landscapes listed and the total of their action categories.
 */
package unnamed;

public final class ActionModelState {
    public final int landscapes;
    public final int actions;

    public ActionModelState(int landscapes, int actions) {
        this.landscapes = landscapes;
        this.actions = actions;
    }
}
