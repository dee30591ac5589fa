package unnamed;

public final class FitnessRepeatBlock implements ip1 {
    public final int count;

    public FitnessRepeatBlock(int count, int kind) {
        this.count = count;
    }

    @Override
    public Object invoke(Object script) {
        for (int i = 0; i < count; i++) {
            CharacterScript.playAnimation((CharacterScript) script, "fitness/stretch", 6);
        }
        return kr5.a;
    }
}
