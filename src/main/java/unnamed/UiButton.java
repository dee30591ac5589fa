/*
 * Button widget that shows an image as a child and takes its size from that image.
 */
package unnamed;

public class UiButton extends UiWidget {
    public boolean stateFlag;
    public Object skinSource;
    public ImageSprite image;

    public void setSkinSource(Object skinSource) {
        this.skinSource = skinSource;
    }

    public void setImage(ImageSprite image) {
        this.image = image;
        addChild(image);
        // Not silent, so the size change invalidates the widget and updates its pivot.
        setSize(image.width, image.height, false);
    }

    public String getButtonStyle() {
        return "button";
    }

    public void onButtonClick() {
    }
}
