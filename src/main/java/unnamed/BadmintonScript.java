/*
 * Sets up a badminton rally. It places the player, partner, shuttle, spectator and grandpa at
 * route points and starts the grandpa loop. It then runs a sequence of animation steps, and the
 * end of that sequence finishes the script.
 */
package unnamed;

import kotlin.random.Random;

public final class BadmintonScript extends ArenaScript {
    public static final String grandpaReaction = "grandpa/badminton/reaction";
    public static final String[] grandpaLoops = {"grandpa/badminton/loop_1", "grandpa/badminton/loop_2"};

    public BadmintonScript() {
        super(new LandscapeCharacter("badminton_ma"), new PartnerCharacter("badminton_pa"), new Shuttle(), new LandscapeCharacter("spectator"), new GrandpaActor());
    }

    public PartnerCharacter getPartner() {
        return (PartnerCharacter) cast[1];
    }

    public Shuttle getShuttle() {
        return (Shuttle) cast[2];
    }

    public LandscapeCharacter getSpectator() {
        return (LandscapeCharacter) cast[3];
    }

    public GrandpaActor getGrandpa() {
        return (GrandpaActor) cast[4];
    }

    @Override
    public void doPrepare() {
        place(getActor(), 22, 1);
        place(getPartner(), 30, 2);
        place(getShuttle(), 26, 1);
        place(getSpectator(), 34, 2);
        if (getGrandpa() != null) {
            place(getGrandpa(), 36, 2);
            getGrandpa().play("loop", true);
        }
        SequenceTask game = new SequenceTask();
        // Opening step, without a hitter.
        game.add(new AnimationStepAction(this));
        Player hitter = (LandscapeCharacter) getActor();
        // Hitters alternate between the lead and the partner for two to five strokes, since
        // nextInt excludes its upper bound. With 3, the steps go lead, partner, lead, and the
        // closing step goes to the partner.
        for (int i = Random.Default.nextInt(2, 6); i > 0; i--) {
            game.add(new AnimationStepAction(this, hitter));
            hitter = hitter == getActor() ? getPartner() : (Player) getActor();
        }
        game.add(new AnimationStepAction(this, (LandscapeCharacter) hitter));
        runTask(game);
    }
}
