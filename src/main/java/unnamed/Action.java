package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Base unit of work run by ActionQueue. onStart is called once, and update then forwards time,
 * scaled by timeScale, to doUpdate. Once onFinish marks the action done, update does nothing more
 * and onFinishCallback is invoked with the action itself.
 */
public class Action {
    public float timeScale = 1.0f;
    public CharacterScript script;
    public Function1 onFinishCallback;
    private boolean finished;

    public void onStart() {
    }

    public void update(float seconds) {
        if (!finished) {
            doUpdate(seconds * timeScale);
        }
    }

    public void doUpdate(float seconds) {
    }

    public void onFinish() {
        // This guard means a second call neither repeats the callback nor changes anything.
        if (finished) {
            return;
        }
        finished = true;
        if (onFinishCallback != null) {
            onFinishCallback.invoke(this);
        }
    }

    public boolean isFinished() {
        return finished;
    }

    public String getDescription() {
        return getClass().getSimpleName();
    }
}
