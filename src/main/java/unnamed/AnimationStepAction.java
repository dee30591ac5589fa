/*
 * Sequence task whose start queues animation tasks for one step of a character scene, chosen by
 * the mode each constructor fixes. Mode 0 plays the cat and dog tail animations from a named pack,
 * mode 1 plays a badminton miss, mode 2 one shuttle exchange, and mode 3 starts both badminton
 * players on the same animation. The target script supplies actors, shuttle, spectator and an
 * optional grandpa, and the argument is cast per mode, so each constructor pairs a target and
 * argument that its mode's branch expects.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import rs.core.MpLoggerKt;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class AnimationStepAction extends SequenceTask {

    /**
     * Script whose actors receive the queued tasks; it is cast to the script type that the mode's
     * branch needs.
     */
    public final ArenaScript target;
    /**
     * Mode-specific payload: a pack name in mode 0, the acting player in modes 1 and 2, and the
     * start animation name in mode 3.
     */
    public final Object argument;
    // selects which step of the scene this task plays
    public final int mode;

    public AnimationStepAction(CatDogScript catDogScript, String mudPackName) {
        this.mode = 0;
        this.target = catDogScript;
        this.argument = mudPackName;
    }

    @Override
    public final void doStart() {
        int m = this.mode;
        Object obj = this.argument;
        ArenaScript script = this.target;
        switch (m) {
            case 0:
                String packName = (String) obj;
                // For a pack name x the cat gets "cat/tail/x" and the dog "dog/tail/x", both
                // queued to play as part of this sequence.
                String catAnimation = "cat/tail/" + packName;
                String dogAnimation = "dog/tail/" + packName;
                CatDogScript catDogScript = (CatDogScript) script;
                DogActor dog = catDogScript.getDog();
                add(new PlayAnimationTask(dog, dogAnimation));
                CatActor cat = (CatActor) catDogScript.getActor();
                add(new PlayAnimationTask(cat, catAnimation));
                return;
            case 1:
                // Mode 1: the given player runs the hit, reaction, wait, pick-up and serve
                // sequence inside a task group, while the other player runs the miss sequence.
                LandscapeCharacter player = (LandscapeCharacter) obj;
                BadmintonScript badminton = (BadmintonScript) script;
                // The other player is the partner when the given player is the main actor, and the
                // main actor otherwise.
                Player otherPlayer = Intrinsics.areEqual(player, badminton.getActor()) ? badminton.getPartner() : (LandscapeCharacter) badminton.getActor();
                String[] hitSequence = {"badminton/hit_high", "badminton/reaction", "badminton/waiting_dog",
                        "badminton/pick_up", "badminton/serve"};
                Task[] hitTasks = {new ArenaSequenceTask(player, hitSequence)};
                add(new TaskGroup(hitTasks));
                String[] missSequence = {"badminton/miss_high", "badminton/waiting_dog", "badminton/idle_3"};
                add(new ArenaSequenceTask(otherPlayer, missSequence));
                // Shuttle and spectator both take the main actor's facing before the shuttle's
                // fail animation is queued.
                badminton.getShuttle().setDirection(((LandscapeCharacter) badminton.getActor()).getDirection());
                Shuttle shuttle = badminton.getShuttle();
                PlayAnimationTask shuttleTask = new PlayAnimationTask(shuttle, "fail_high");
                shuttleTask.persistent = true;
                add(shuttleTask);
                badminton.getSpectator().setDirection(((LandscapeCharacter) badminton.getActor()).getDirection());
                GrandpaActor grandpa = badminton.getGrandpa();
                // Grandpa is optional; when present his reaction is played on him directly rather
                // than queued in this sequence.
                if (grandpa != null) {
                    ArenaActor.playAnimation(grandpa, BadmintonScript.grandpaReaction, 6);
                }
                return;
            case 2:
                Player hitter = (Player) obj;
                BadmintonScript rally = (BadmintonScript) script;
                Player receiver = Intrinsics.areEqual(hitter, rally.getActor()) ? rally.getPartner() : (LandscapeCharacter) rally.getActor();
                add(new PlayAnimationTask(hitter, "badminton/hit_high"));
                add(new PlayAnimationTask(receiver, "badminton/prepare_high"));
                Pair<String, String> flight;
                // Flight direction follows the hitter: the main actor sends "high/from_ma" then
                // "high/to_pa", and the partner the reverse pair.
                if (hitter.equals(rally.getActor())) {
                    flight = new Pair<>("high/from_ma", "high/to_pa");
                } else {
                    flight = new Pair<>("high/from_pa", "high/to_ma");
                }
                Shuttle flyingShuttle = rally.getShuttle();
                String[] flightAnimations = {flight.getFirst(), flight.getSecond()};
                ArenaSequenceTask flightTask = new ArenaSequenceTask(flyingShuttle, flightAnimations);
                flightTask.persistent = true;
                add(flightTask);
                GrandpaActor watcher = rally.getGrandpa();
                // Grandpa only switches loops while his current track is named "loop"; an unloaded
                // grandpa counts as "undef" and is left alone.
                if (watcher != null && (!watcher.isLoaded ? "undef" : watcher.getCurrentTrack().name).equals("loop")) {
                    String loopAnimation;
                    // Alternates between a random loop from the shared list and the fixed back
                    // loop, flipping the flag each time one plays.
                    if (watcher.alternateLoop) {
                        String[] loops = BadmintonScript.grandpaLoops;
                        loopAnimation = ArraysKt.random(loops, Random.Default);
                    } else {
                        loopAnimation = "grandpa/badminton/loop_back_1";
                    }
                    ArenaActor.playAnimation(watcher, loopAnimation, 6);
                    watcher.alternateLoop ^= true;
                }
                return;
            default:
                // Mode 3, the only other mode a constructor sets: both players start the same
                // animation, "badminton/start".
                BadmintonScript opening = (BadmintonScript) script;
                LandscapeCharacter actor = (LandscapeCharacter) opening.getActor();
                String startAnimation = (String) obj;
                add(new PlayAnimationTask(actor, startAnimation));
                PartnerCharacter partner = opening.getPartner();
                add(new PlayAnimationTask(partner, startAnimation));
                return;
        }
    }

    public AnimationStepAction(BadmintonScript badmintonScript, Player player) {
        this.mode = 2;
        this.target = badmintonScript;
        this.argument = player;
        // Logs a trace line each time a mode 2 task is built.
        MpLoggerKt.p("player half loop");
    }

    @Override
    public void doFinish() {
        // Only mode 3 logs on finish; every other mode does nothing here.
        switch (this.mode) {
            case 3:
                MpLoggerKt.p("playTogether.doFinish()");
                break;
            default:
                break;
        }
    }

    public AnimationStepAction(BadmintonScript badmintonScript, LandscapeCharacter player) {
        this.mode = 1;
        this.target = badmintonScript;
        this.argument = player;
    }

    public AnimationStepAction(BadmintonScript badmintonScript) {
        this.mode = 3;
        this.target = badmintonScript;
        this.argument = "badminton/start";
    }
}
