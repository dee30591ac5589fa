/*
 * Same card screen with nothing changed; the organizer starts this one on large screens.
 */
package yo.host.ui.landscape.card;

public final class LandscapeCardDialogActivity extends LandscapeCardActivity {
}
