/*
 * Loads a photo landscape. The constructor adds a PhotoLandscapePart child, and doInit starts it.
 * buildLoadTask adds one composite task to the parent's task. That task runs a callback through
 * the main thread's controller and triggers the finish handler when done. The composite is kept in
 * loadTask so doDispose can cancel it if it is still running.
 */
package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;

public final class PhotoLandscapeLoader extends Landscape {
    public final PhotoLandscapePart stateHolder;
    public final String uri;
    public final PhotoLoadHandler mainTaskFactory;
    public final PhotoLandscapeCallback finishHandler;
    public final PhotoLandscapeCallback startHandler;
    public CompositeTask loadTask;
    public LandscapeInfo landscapeInfo;
    public boolean isLoading;

    public PhotoLandscapeLoader(String uri) {
        this.uri = uri;
        this.stateHolder = new PhotoLandscapePart();
        children.add(this.stateHolder);
        this.mainTaskFactory = new PhotoLoadHandler(this);
        this.finishHandler = new PhotoLandscapeCallback(this, 2);
        this.startHandler = new PhotoLandscapeCallback(this, 1);
    }

    @Override
    public final void doDispose() {
        Task task = this.loadTask;
        if (task != null) {
            if (!task.isFinished()) {
                // Only an unfinished task is cancelled. The reference is cleared either way.
                task.cancel();
            }
            this.loadTask = null;
        }
        super.doDispose();
    }

    @Override
    public final void doInit() {
        this.stateHolder.start();
    }

    @Override
    public final void buildLoadTask(CompositeTask parentTask) {
        CompositeTask task = new CompositeTask();
        ThreadController controller = Threads.getMain();
        PhotoLandscapeCallback callback = new PhotoLandscapeCallback(this, 0);
        Task threadTask = new ThreadTask(controller, callback);
        threadTask.onFinishCallback = this.finishHandler;
        task.add(threadTask);
        task.setName("PhotoLandscape.myLoadTask, uri=" + uri);
        EventSignal signal = task.onStartSignal;
        TaskStartCallback startCallback = new TaskStartCallback(19, this, task);
        signal.add(startCallback);
        // For a remote uri the composite is wrapped in a 2000 ms TimeoutTask. The parent runs it
        // in the "successive" mode.
        parentTask.add(LandscapeInfo.Companion.isRemote(uri) ? new TimeoutTask(2000L, task) : task, false, "successive");
        task.setName("PhotoLandscape.myPreloadTask, uri=" + uri);
        this.loadTask = task;
    }

    @Override
    public final String toString() {
        LandscapeInfo info = this.info;
        // Falls back to the uri when there is no info or its manifest has no name, and to the
        // default text when the uri is null too.
        if (info == null || info.getManifest().getName() == null) {
            return uri != null ? uri : super.toString();
        }
        return info.getManifest().getName();
    }
}
