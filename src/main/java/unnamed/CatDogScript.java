/*
 * Places the cat at route point 10 facing 1 and the dog at point 12 facing 2, then runs one mud
 * animation step whose end finishes the script.
 */
package unnamed;

public final class CatDogScript extends ArenaScript {
    public final String mudPackName = "mud";

    public CatDogScript() {
        super(new CatActor(), new DogActor());
    }

    public DogActor getDog() {
        return (DogActor) cast[1];
    }

    @Override
    public void doPrepare() {
        place(getActor(), 10, 1);
        place(getDog(), 12, 2);
        runTask(new AnimationStepAction(this, mudPackName));
    }
}
