package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

@RunWith(RobolectricTestRunner.class)
public class LandscapePartsTest {
    @Test
    public void photoLandscapeLoadsTheIntentsPhoto() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        Files.copy(new File("src/main/assets/landscapes/sample.png").toPath(), photo.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        String uri = Uri.fromFile(photo).toString();
        MainActivity app = TestApp.start(12, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        assertEquals(uri, app.landscape.toString());
        assertNotNull(app.landscape.stateHolder.photo);
        CompositeTask parent = new CompositeTask();
        PhotoLandscapeLoader remote = new PhotoLandscapeLoader("https://example.org/a.jpg");
        remote.buildLoadTask(parent);
        assertTrue(parent.children.get(0) instanceof TimeoutTask);
        Task load = remote.loadTask;
        remote.dispose();
        assertTrue(load.isCancelled);
    }

    @Test
    public void angelTakesTheLightOnLightChangesOnly() {
        Landscape landscape = TestApp.start(22, null).landscape;
        float[] ct = ((AngelLandscapePart) landscape.children.get(1)).sprite.colorTransform;
        assertEquals(0.75f, ct[3], 0.0f);
        landscape.context.light = 1.0f;
        landscape.context.onChange.dispatch(new LandscapeChangeEvent(false, false, true));
        assertEquals(0.75f, ct[3], 0.0f);
        landscape.context.onChange.dispatch(new LandscapeChangeEvent(false, true, false));
        assertEquals(0.0f, ct[3], 0.0f);
    }

    @Test
    public void eggHuntLampsSwingMirroredAndDetachClean() {
        Landscape landscape = TestApp.start(22, null).landscape;
        LandscapePart host = landscape.children.get(2);
        EggHuntLamps lamps = (EggHuntLamps) host.children.get(0);
        assertTrue(lamps.leftLamp.eggSprite == null && lamps.rightLamp.eggSprite != null);
        TestApp.run(0.5f);
        assertTrue(lamps.rightLamp.animator.phase < 0.0f);
        assertEquals(30.0f * (float) Math.sin(lamps.rightLamp.animator.phase), lamps.rightLamp.clip.rotation, 0.001f);
        assertEquals(-lamps.rightLamp.clip.rotation, lamps.leftLamp.clip.rotation, 0.001f);
        float[] body = lamps.getContainer().getChildByName("body").colorTransform;
        landscape.context.light = 1.0f;
        landscape.context.onChange.dispatch(new LandscapeChangeEvent(false, true, false));
        assertEquals(0.85f, body[0], 0.001f);
        host.detach();
        assertEquals(0.0f, lamps.leftLamp.clip.rotation, 0.0f);
        assertFalse(lamps.rightLamp.animator.isRunning);
        assertNull(lamps.rightLamp.light.parent);
    }

    @Test
    public void slotColourFlickersOnItsStep() {
        ArenaActor actor = (ArenaActor) TestApp.arena(TestApp.start(22, null)).scripts.get(0).getActor();
        assertNotNull(actor.spineObject.slotColorTransforms.get("eyes"));
        SlotColorConfig config = new SlotColorConfig(actor, ColorTransformUtil.create(0.0f, 3), "slot");
        for (int i = 0; i < 3; i++) {
            config.invoke(0.25f);
        }
        assertEquals(1.0f, actor.spineObject.slotColorTransforms.get("slot")[3], 0.0f);
        config.invoke(0.25f);
        float wave = Math.abs(((0.5f + config.animators.get(0).randomOffset) % 1.0f) * 2.0f - 1.0f);
        assertEquals(Math.max(0.0f, wave - 0.5f) / 0.5f, actor.spineObject.slotColorTransforms.get("slot")[3], 0.001f);
    }
}
