/*
 * One swinging lamp clip. It adds a light sprite, starts a swing animator on the clip, and applies
 * color transforms to the clip's children, with the light getting its own transform.
 */
package unnamed;

import yo.lib.mp.model.landscape.eggHunt.Egg;

public final class SwingingLamp {
    public final DisplayContainer clip;
    public final SwingAnimator animator;
    public final ImageSprite light;
    public Egg egg;
    public ImageSprite eggSprite;

    public SwingingLamp(EggHuntLamps host, DisplayContainer clip, float amplitude) {
        this.clip = clip;
        light = new ImageSprite("light", 36.0f, 36.0f, 0xFFE680);
        light.setX(-18.0f);
        light.setY(24.0f);
        clip.addChild(light);
        animator = new SwingAnimator(host.getContext(), clip, amplitude);
        animator.start();
    }

    public void setColorTransforms(float[] body, float[] lightTransform) {
        // The egg sprite is created lazily on the first call after egg is set, and only once.
        if (egg != null && eggSprite == null) {
            eggSprite = new ImageSprite("egg", 14.0f, 18.0f, egg.color);
            eggSprite.setY(62.0f);
            clip.addChild(eggSprite);
        }
        for (DisplayObject child : clip.children) {
            child.setColorTransform(child == light ? lightTransform : body);
        }
    }
}
