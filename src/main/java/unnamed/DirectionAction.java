/*
 * Instant action that turns the actor and finishes inside onStart, so the queue moves on within
 * the same update.
 */
package unnamed;

public final class DirectionAction extends Action {
    public final int direction;

    public DirectionAction(int direction) {
        this.direction = direction;
    }

    @Override
    public void onStart() {
        script.getActor().setDirection(direction);
        onFinish();
    }
}
