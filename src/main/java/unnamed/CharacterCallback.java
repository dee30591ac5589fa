package unnamed;

public final class CharacterCallback implements gp1 {
    public final CharacterScript script;

    public CharacterCallback(CharacterScript script, int kind) {
        this.script = script;
    }

    @Override
    public Object invoke() {
        script.getActor().setDirection(Directions.opposite(script.getActor().getDirection()));
        return kr5.a;
    }
}
