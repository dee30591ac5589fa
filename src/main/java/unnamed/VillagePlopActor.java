/*
 * Scripts a village character that rises, plays idle animations and then sinks away. doPrepare
 * places it at a fixed offset from a route point and records whether the arena is dark. In
 * daylight it only plays "up_day" and finishes. At night it plays "up". doNextAnimation then plays
 * each shuffled idle once and chooses one of two ways down. Tapping works only at night and ends
 * the script right away.
 */
package unnamed;

import java.util.Arrays;

import kotlin.random.Random;

import rs.core.MpLogger;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class VillagePlopActor extends CharacterScript {
    public static final String[] idleAnimations;
    public static final String[] plopAnimations;
    public int animationIndex;
    public boolean isNight;
    public final String[] shuffledAnimations;

    static {
        String[] plops = new String[3];
        for (int i = 0; i < 3; i++) {
            // Builds the names from each prefix with numbers starting at 1: three plop names and
            // two idle names.
            plops[i] = StringConcat.concat(i + 1, "village/plop_");
        }
        plopAnimations = plops;
        String[] idles = new String[2];
        for (int i = 0; i < 2; i++) {
            idles[i] = StringConcat.concat(i + 1, "idle_");
        }
        idleAnimations = idles;
    }

    public VillagePlopActor() {
        super("loh");
        String[] animations = Arrays.copyOf(idleAnimations, idleAnimations.length);
        // A Fisher–Yates shuffle of a copy of the idle names. Each instance gets its own order,
        // and the shared static array is left unchanged.
        for (int i = animations.length - 1; i > 0; i--) {
            int j = Random.Default.nextInt(i + 1);
            String animation = animations[i];
            animations[i] = animations[j];
            animations[j] = animation;
        }
        this.shuffledAnimations = animations;
    }

    @Override
    public final void onClick(TapEvent event) {
        // isNight is set in doPrepare, so taps before then, or on a daytime actor, are ignored.
        if (!this.isNight) {
            return;
        }
        // The queue is cancelled and then cleared, so nothing pending runs ahead of the tap and
        // "down_1".
        getActionQueue().cancel();
        getActionQueue().clear();
        Action tapAnimation = new PlayAnimationAction("tap", false, this, 5);
        tapAnimation.timeScale = 1.0f;
        runAction(tapAnimation, null);
        CharacterScript.playAnimation(this, "down_1", 6);
        finish();
    }

    @Override
    public final Action createAnimation(String name, boolean loop) {
        return new PlayAnimationAction(name, loop, this, 5);
    }

    @Override
    public final void doPrepare() {
        ((WorldActor) getActor()).setDirection(1);
        this.isNight = ((ArenaActor) getActor()).isDark();
        ArenaScene scene = ((ArenaActor) getActor()).scene;
        // The start spot is the route point at 40, moved 250 along x.
        Vec2 position = new Vec2(scene.route.getLine().getPoint(40).position);
        position.values[0] += 250.0f;
        ((WorldActor) getActor()).setWorldPositionXZ(position);
        ((WorldActor) getActor()).updateWorldPosition();
        if (!((ArenaActor) getActor()).isDark()) {
            CharacterScript.playAnimation(this, "up_day", 6);
            finish();
        } else {
            CharacterScript.playAnimation(this, "up", 6);
        }
    }

    @Override
    public final void doNextAnimation() {
        int index = this.animationIndex;
        String[] animations = this.shuffledAnimations;
        // animationIndex counts the idles already played. While it is below the array length (2),
        // the next idle plays and the method returns.
        if (index != animations.length) {
            CharacterScript.playAnimation(this, animations[index], 6);
            this.animationIndex++;
            return;
        }
        // After the idles, the turn-and-"down_2" ending is chosen with 50% chance, or always when
        // the logger's rd flag is set. Otherwise "down_1" plays.
        if (Random.Default.nextFloat() < 0.5f || MpLogger.INSTANCE.getRd()) {
            CharacterScript.playAnimation(this, "turn", 6);
            runCallback(new CharacterCallback(this, 12));
            CharacterScript.playAnimation(this, "down_2", 6);
        } else {
            CharacterScript.playAnimation(this, "down_1", 6);
        }
        finish();
    }
}
