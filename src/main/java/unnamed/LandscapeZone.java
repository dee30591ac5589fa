/*
 * The two zones a landscape character can be in: road or backyard.
 */
package unnamed;

public enum LandscapeZone {
    ROAD, BACKYARD
}
