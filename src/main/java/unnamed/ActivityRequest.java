/*
 * Immutable request for another screen: an int request code plus string arguments.
 */
package unnamed;

public final class ActivityRequest {
    public final int requestCode;
    public final ArgumentMap args;

    public ActivityRequest(int requestCode, ArgumentMap args) {
        this.requestCode = requestCode;
        this.args = args;
    }
}
