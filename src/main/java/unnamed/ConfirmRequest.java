/*
 * Asks the host to show or hide a confirmation dialog with the given text.
 */
package unnamed;

public final class ConfirmRequest {
    public final boolean visible;
    public final String message;

    public ConfirmRequest(boolean visible, String message) {
        this.visible = visible;
        this.message = message;
    }
}
