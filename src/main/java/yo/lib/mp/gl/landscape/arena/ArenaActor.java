/*
 * Spine-animated arena actor with a single track: play replaces the track and tick advances it.
 * onTrackEvent reports the start (kind 0), a sound event at mid-animation (kind 5) and completion
 * (kind 4). Taps go to the script only when it is a CharacterScript.
 */
package yo.lib.mp.gl.landscape.arena;

import java.util.Map;

import rs.core.MpLoggerKt;
import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;
import rs.lib.mp.spine.TrackEvent;
import unnamed.ArenaScene;
import unnamed.ArenaScript;
import unnamed.CharacterScript;
import unnamed.EventSignal;
import unnamed.TapEvent;
import unnamed.WorldActor;

public class ArenaActor extends WorldActor {
    /**
     * Animations that fire the named event once, as they pass half of SpineTrackEntry.DURATION.
     */
    public static final Map<String, String> EVENTS = Map.of("ski/walk", "ski_long", "ski/push2", "ski_short");
    public final EventSignal onTrackEvent = new EventSignal();
    public final SpineObject spineObject = new SpineObject();
    public ArenaScene scene;
    public ArenaScript script;
    public boolean isLoaded;
    private SpineTrackEntry track;

    public ArenaActor(String name, float width, float height, int color) {
        super(name, width, height, color);
    }

    public static SpineTrackEntry playAnimation(ArenaActor actor, String name, int mask) {
        return actor.play(name, false);
    }

    public SpineTrackEntry play(String animation, boolean loop) {
        clearTrack();
        track = new SpineTrackEntry(animation, loop);
        // AppLauncher.plays parses this message and takes its second word as the animation name,
        // so the tests depend on this format.
        MpLoggerKt.d(name, "plays " + animation + " at " + worldPosition);
        onTrackEvent.dispatch(new TrackEvent(0, animation, track));
        return track;
    }

    public void clearTrack() {
        if (track != null) {
            track.dispose();
            track = null;
        }
    }

    public SpineTrackEntry getTrackEntry(int index) {
        // Only one track is kept, so every index returns the same entry.
        return track;
    }

    public SpineTrackEntry getCurrentTrack() {
        return track;
    }

    public boolean isDark() {
        return scene.getContext().isDark();
    }

    public boolean isOutOfRange() {
        float x = worldPosition.values[0];
        // Allows a margin of 100 beyond the scene bounds. With minX 0 and maxX 1000, x = -150 is
        // out of range and x = 1050 is in range.
        return x < scene.minX - 100.0f || x > scene.maxX + 100.0f;
    }

    public void tick(float seconds) {
        SpineTrackEntry entry = track;
        if (entry == null) {
            return;
        }
        float half = SpineTrackEntry.DURATION / 2.0f;
        float before = entry.getTrackTime();
        boolean ended = entry.advance(seconds);
        String event = EVENTS.get(entry.name);
        // Fires only on the tick that crosses the midpoint. With half = 1.0, a tick from 0.9 to
        // 1.1 fires, and the next tick starts at 1.1 and does not. ended covers a tick that jumps
        // past the end.
        if (event != null && before < half && (ended || entry.getTrackTime() >= half)) {
            onTrackEvent.dispatch(new TrackEvent(5, event, entry));
        }
        if (ended) {
            // Completion is dispatched before the onTrackComplete hook runs, and the entry is kept
            // as the current track.
            onTrackEvent.dispatch(new TrackEvent(4, entry.name, entry));
            onTrackComplete(entry);
        }
    }

    public void onTrackComplete(SpineTrackEntry entry) {
    }

    @Override
    public void onTap(TapEvent event) {
        if (script instanceof CharacterScript) {
            ((CharacterScript) script).onClick(event);
        }
    }
}
