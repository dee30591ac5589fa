/*
 * Mounts two swinging lamps inside an egg-hunt landscape part and keeps their speed and coloring
 * in step with the host landscape. doAttach must run first: it creates both lamps from the
 * "leftLamp" and "rightLamp" clips, hands the egg to the right lamp, then applies speed and color.
 * applyLampSpeed, updateColorTransforms and doDetach all read both lamps and throw an
 * uninitialized-property exception if called before doAttach. Display events with an all, light or
 * time change recompute one shared pair of color arrays, which the body and both lamps receive.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import yo.lib.mp.model.landscape.eggHunt.Egg;

public final class EggHuntLamps extends LandscapePart {
    public SwingingLamp leftLamp;
    public SwingingLamp rightLamp;
    public Egg egg;
    /**
     * Reused on every color update. The body and both lamps get this same array, and the light
     * array below, rather than their own copies.
     */
    public final float[] bodyColorTransform = ColorTransformUtil.create(0.0f, 3);
    public final float[] lightColorTransform = ColorTransformUtil.create(0.0f, 3);

    public EggHuntLamps(String id, float distance) {
        super(id, 2);
        setDistance(distance);
    }

    public final void applyLampSpeed() {
        // The parent must be a LampHostPart. Its lampSpeed is negated, so a host speed of 1.5
        // gives both lamp animators -1.5.
        float speed = -((LampHostPart) this.parent).lampSpeed;
        SwingingLamp lamp = this.leftLamp;
        if (lamp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leftLamp");
            throw null;
        }
        lamp.animator.setSpeed(speed);
        SwingingLamp lamp2 = this.rightLamp;
        if (lamp2 != null) {
            lamp2.animator.setSpeed(speed);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rightLamp");
            throw null;
        }
    }

    @Override
    public final void onDisplayEvent(LandscapeChangeEvent event) {
        if (event.all || event.lightChanged || event.timeChanged) {
            updateColorTransforms();
        }
    }

    @Override
    public final void doAttach() {
        DisplayContainer container = getContainer();
        container.setInteractive(false);
        // The two lamps get the same magnitude with opposite signs. A view scale of 2 gives -60
        // for the left lamp and 60 for the right.
        float amplitude = getView().scale * 30.0f;
        DisplayContainer leftClip = (DisplayContainer) container.getChildByName("leftLamp");
        DisplayContainer rightClip = (DisplayContainer) container.getChildByName("rightLamp");
        this.leftLamp = new SwingingLamp(this, leftClip, -amplitude);
        this.rightLamp = new SwingingLamp(this, rightClip, amplitude);
        container.getChildByName("body").setInteractive(false);
        SwingingLamp lamp = this.rightLamp;
        if (lamp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rightLamp");
            throw null;
        }
        // Only the right lamp is given the egg. This must happen after the lamp is built, because
        // the egg is not passed to the SwingingLamp constructor.
        lamp.egg = this.egg;
        // These run last because both read leftLamp and rightLamp, which are only assigned a few
        // lines above.
        applyLampSpeed();
        updateColorTransforms();
    }

    @Override
    public final void doDetach() {
        SwingingLamp lamp = this.leftLamp;
        if (lamp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leftLamp");
            throw null;
        }
        // Resets each lamp to rotation 0 and stops its animator, so a later attach starts from
        // rest. The light is removed from its parent only when it still has one.
        lamp.clip.setRotation(0.0f);
        lamp.animator.stop();
        DisplayObject light = lamp.light;
        DisplayContainer lightParent = light.parent;
        if (lightParent != null) {
            lightParent.removeChild(light);
        }
        SwingingLamp lamp2 = this.rightLamp;
        if (lamp2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rightLamp");
            throw null;
        }
        lamp2.clip.setRotation(0.0f);
        lamp2.animator.stop();
        DisplayObject light2 = lamp2.light;
        DisplayContainer lightParent2 = light2.parent;
        if (lightParent2 != null) {
            lightParent2.removeChild(light2);
        }
    }

    public final void updateColorTransforms() {
        DisplayObject body = getContainer().getChildByNameOrNull("body");
        // The body transform is computed with no key. The light transform uses the "light" key.
        // Both use the part's distance.
        LandscapeContext.computeColorTransform(getContext(), this.bodyColorTransform, getDistance(), null, 12);
        LandscapeContext.computeColorTransform(getContext(), this.lightColorTransform, getDistance(), "light", 8);
        body.setColorTransform(this.bodyColorTransform);
        SwingingLamp lamp = this.leftLamp;
        if (lamp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leftLamp");
            throw null;
        }
        lamp.setColorTransforms(this.bodyColorTransform, this.lightColorTransform);
        SwingingLamp lamp2 = this.rightLamp;
        if (lamp2 != null) {
            lamp2.setColorTransforms(this.bodyColorTransform, this.lightColorTransform);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rightLamp");
            throw null;
        }
    }
}
