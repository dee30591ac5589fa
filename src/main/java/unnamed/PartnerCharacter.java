/*
 * Landscape character that replaces the inherited color with its own after construction.
 */
package unnamed;

public final class PartnerCharacter extends LandscapeCharacter {
    public PartnerCharacter(String name) {
        super(name);
        setColor(0x9E3C6E);
    }
}
