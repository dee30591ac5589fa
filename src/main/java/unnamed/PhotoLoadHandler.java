package unnamed;

public final class PhotoLoadHandler implements gp1 {
    public final PhotoLandscapeLoader loader;

    public PhotoLoadHandler(PhotoLandscapeLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object invoke() {
        CompositeTask main = new CompositeTask();
        main.setName("PhotoLandscape.main");
        loader.buildLoadTask(main);
        return main;
    }
}
