/*
 * Keeps the screen host and a UI mode, and supplies the shared UI atlas as the skin source.
 */
package unnamed;

public final class ScreenController {
    public final Object screenHost;
    public int uiMode;

    public ScreenController(ScreenHost screenHost) {
        this.screenHost = screenHost;
    }

    public Object getSkinSource() {
        return AppResources.getInstance().getUiAtlas();
    }
}
