/*
 * Root landscape part. It owns the context and symbol library that descendants reach through
 * getView(). Once attached, it forwards context changes down its tree, and it wraps init and
 * dispose around overridable hooks.
 */
package unnamed;

import kotlin.Unit;

import yo.lib.mp.model.landscape.LandscapeInfo;

public class Landscape extends LandscapePart {
    public LandscapeInfo info;
    public float scale = 1.0f;
    public final LandscapeContext context = new LandscapeContext();
    public final SymbolLibrary library = new SymbolLibrary();

    public Landscape() {
        super("landscape", 2);
        context.onChange.add(event -> {
            // Changes are dropped while detached. Because init updates the context before
            // attaching, that first change event never reaches the parts.
            if (isAttached) {
                dispatchDisplayEvent((LandscapeChangeEvent) event);
            }
            return Unit.INSTANCE;
        });
    }

    public void buildLoadTask(CompositeTask parentTask) {
    }

    public void init(DisplayContainer host) {
        context.update();
        attach(host);
        doInit();
    }

    public void doInit() {
    }

    public void dispose() {
        if (isAttached) {
            detach();
        }
        doDispose();
    }

    public void doDispose() {
    }
}
