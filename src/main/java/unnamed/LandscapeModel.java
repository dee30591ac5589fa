/*
 * Holds the current landscape and the signal dispatched when it is switched in.
 */
package unnamed;

public final class LandscapeModel {
    public Landscape landscape;
    public final EventSignal switchSignal = new EventSignal();
}
