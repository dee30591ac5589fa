/*
 * Factory that creates the main load task: a named composite task that the loader fills with its
 * subtasks through buildLoadTask.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PhotoLoadHandler implements Function0 {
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
