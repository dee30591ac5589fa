/*
 * Landscape part identified by id that carries a lamp speed factor, starting at 1.
 */
package unnamed;

public final class LampHostPart extends LandscapePart {
    public float lampSpeed = 1.0f;

    public LampHostPart(String id) {
        super(id, 2);
    }
}
