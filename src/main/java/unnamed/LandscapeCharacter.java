/*
 * Player actor with a fixed color and a landscape zone that starts as ROAD and can be reassigned.
 */
package unnamed;

public class LandscapeCharacter extends Player {
    private LandscapeZone zone = LandscapeZone.ROAD;

    public LandscapeCharacter(String name) {
        super(name, 0x4E8A3C);
    }

    public LandscapeZone getZone() {
        return zone;
    }

    public void setZone(LandscapeZone zone) {
        this.zone = zone;
    }
}
