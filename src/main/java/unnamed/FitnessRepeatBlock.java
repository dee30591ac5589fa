package unnamed;

public final class FitnessRepeatBlock implements ip1 {
    public final int count;
    public final int kind;

    public FitnessRepeatBlock(int count, int kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object script) {
        for (int i = 0; i < count; i++) {
            CharacterScript.playAnimation((CharacterScript) script, "fitness/stretch", 6);
        }
        return kr5.a;
    }
}
