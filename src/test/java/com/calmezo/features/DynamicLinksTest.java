/*
 * Imports a preset from a shared link payload and applies it by id. The payload is the preset's
 * JSON, gzip-compressed and then Base64-encoded in URL-safe form. importPreset reads it into the
 * preset store. applyPresetFromString then writes the preset's config entries into the
 * PropertyLiveData registered under the same key.
 */
package com.calmezo.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Base64;
import com.calmezo.persistence.PropertyLiveData;
import com.calmezo.persistence.PropertyManager;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.zip.GZIPOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preset.AppPreset;
import preset.ConfigEntry;
import preset.PresetManager;
import preset.PresetWithConfigs;

/** A preset shared as a link is imported, and the link's id loads its settings. */
@RunWith(RobolectricTestRunner.class)
public class DynamicLinksTest {

    @Test
    public void importedPresetIsLoadedByItsId() throws Exception {
        // The settings store is process-wide: one that an earlier test opened goes.
        java.lang.reflect.Field manager = PropertyManager.class.getDeclaredField("manager");
        // The field is private static, so reflection must open it before setting it to null.
        manager.setAccessible(true);
        manager.set(null, null);
        Context context = RuntimeEnvironment.getApplication();
        // The default is 24, so reaching 30 can only come from the applied preset.
        PropertyLiveData<Integer> playbackRate = new PropertyLiveData<>("video_playback_rate", 24);
        PropertyManager.getInstance().register(playbackRate);

        AppPreset shared = new AppPreset("other", "Slow motion", "ANDROID", "app", "1.0", 1L, 2L);
        PresetWithConfigs preset = new PresetWithConfigs(shared,
                Collections.singletonList(new ConfigEntry("other", "video_playback_rate", "30")));
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write(preset.toJSON().toString().getBytes(StandardCharsets.UTF_8));
        }
        // URL_SAFE uses - and _ in place of + and /, so the payload can sit in a link.
        assertTrue(DynamicLinks.importPreset(context, Base64.encodeToString(zipped.toByteArray(), Base64.URL_SAFE)));

        // Takes the first id, which relies on the imported preset being the only one in the store.
        String id = PresetManager.presetNames().keySet().iterator().next();
        assertEquals("Slow motion", PresetManager.getPreset(id).getPreset().getName());
        assertTrue(DynamicLinks.applyPresetFromString(id));
        // The new value is checked only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, (int) playbackRate.getValue());
    }
}
