/*
 * Activity that wires the whole scene. It records app-wide context, builds the screen host and
 * stage, and assembles a photo landscape with a lamp host, an angel part and an arena of scripted
 * characters. It then starts the load task. As its own continuation, each frame callback resumes
 * it, and resumeWith posts the next frame while framesRunning holds; onResume starts the chain and
 * onPause ends it.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Choreographer;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import rs.core.event.Event;
import yo.lib.mp.gl.landscape.arena.ArenaActor;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.eggHunt.Egg;

public final class MainActivity extends Activity implements Continuation {
    public ScreenHost screenHost;
    public PhotoLandscapeLoader landscape;
    public StageView stageView;
    public boolean framesRunning;
    public int frames;
    private long lastFrameNanos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before loading, because the load callback reads this context to open the
        // photo.
        AppEnvironment.context = getApplicationContext();
        AppEnvironment.fileProviderAuthority = getPackageName() + ".files";
        // Screens whose smallest width is 600dp or more count as large.
        DeviceInfo.isLargeScreen = getResources().getConfiguration().smallestScreenWidthDp >= 600;
        LandscapeInfoCollection.load(this);
        setContentView(R.layout.activity_main);
        screenHost = new ScreenHost(this);
        Stage stage = screenHost.stage;
        stage.getUiManager().setColor("minorColor", 0xF5F5F5);
        DisplayContainer landscapeLayer = new DisplayContainer();
        stage.addChild(landscapeLayer);
        Uri data = getIntent().getData();
        // The intent's data URI picks the photo; without one, the landscape:sample URI is used.
        landscape = new PhotoLandscapeLoader(data != null ? data.toString() : "landscape:sample");
        LampHostPart lampHost = new LampHostPart("lampHost");
        EggHuntLamps lamps = new EggHuntLamps("eggHuntLamps", 300.0f);
        lamps.egg = new Egg(0xE04080);
        lampHost.children.add(lamps);
        ArenaScene arena = new ArenaScene("arena");
        VillagePlopActor plop = new VillagePlopActor();
        arena.scripts.addAll(List.of(plop, new CatDogScript(), new BadmintonScript(), new FitnessScript(), new SkierScript()));
        landscape.children.add(new AngelLandscapePart("angel", "Angel", null));
        landscape.children.add(lampHost);
        landscape.children.add(arena);
        // Updates the plop actor's eyes slot colors on every tick, using the context's elapsed
        // seconds.
        landscape.context.onTick.add(new SlotColorConfig((ArenaActor) plop.getActor(), ColorTransformUtil.create(0.0f, 3), "eyes"));
        screenHost.landscapeModel.landscape = landscape;
        LandscapeActionsButton button = new LandscapeActionsButton(screenHost);
        button.setX(1110.0f);
        stage.addChild(button);
        CursorSprite cursor = new CursorHost().createCursor();
        stage.addChild(cursor);
        stageView = findViewById(R.id.stage);
        stageView.stage = stage;
        // Landscape init waits for the load: the finish callback attaches the landscape to its
        // layer and only then announces the switch.
        CompositeTask main = (CompositeTask) landscape.mainTaskFactory.invoke();
        main.onFinishCallback = task -> {
            landscape.init(landscapeLayer);
            screenHost.landscapeModel.switchSignal.dispatch(new Event("landscapeSwitch"));
            return Unit.INSTANCE;
        };
        main.start();
        getFragmentManager().beginTransaction().add(R.id.organizer, new CategoryItemsFragment()).commitNow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        framesRunning = true;
        // Resetting this makes the first tick after resuming pass 0 seconds instead of the whole
        // pause.
        lastFrameNanos = 0;
        resumeWith(Unit.INSTANCE);
    }

    @Override
    protected void onPause() {
        // Clearing the flag stops resumeWith from posting more frame callbacks; a callback already
        // posted still runs once.
        framesRunning = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        landscape.dispose();
        super.onDestroy();
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        // Failures are reported but do not end the frame chain.
        if (result instanceof Result.Failure) {
            ErrorReporter.report(((Result.Failure) result).exception);
        }
        if (framesRunning) {
            Choreographer.getInstance().postFrameCallback(new FrameCallbackContinuation(this, new ji(), frameTime -> {
                long now = (Long) frameTime;
                // Ticks are skipped until init has attached the landscape, but lastFrameNanos
                // still advances.
                if (landscape.isAttached) {
                    // Frame times are in nanoseconds, so a gap of 16,666,667 ns becomes about
                    // 0.0167 seconds.
                    landscape.context.tick(lastFrameNanos == 0 ? 0.0f : (now - lastFrameNanos) / 1.0e9f);
                }
                lastFrameNanos = now;
                stageView.invalidate();
                return ++frames;
            }));
        }
    }
}
