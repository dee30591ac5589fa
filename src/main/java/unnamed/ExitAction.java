/*
 * Hides the actor and marks the script finishing; the script then ends once its queue empties.
 */
package unnamed;

public final class ExitAction extends Action {
    public ExitAction(CharacterScript script) {
        this.script = script;
    }

    @Override
    public void onStart() {
        script.getActor().setVisible(false);
        script.finish();
        onFinish();
    }
}
