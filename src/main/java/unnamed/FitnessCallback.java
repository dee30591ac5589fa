package unnamed;

public final class FitnessCallback implements gp1 {
    public final FitnessScript script;
    public final int kind;

    public FitnessCallback(FitnessScript script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            script.savedDirection = script.getActor().getDirection();
        } else {
            script.getActor().setDirection(script.savedDirection);
        }
        return kr5.a;
    }
}
