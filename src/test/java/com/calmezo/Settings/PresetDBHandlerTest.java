package com.calmezo.Settings;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.calmezo.cloud.Models.Preset;
import com.calmezo.utils.CalmezoException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A saved preset is kept in SQLite with its settings and is read back, renamed, by a later handler. */
@RunWith(RobolectricTestRunner.class)
public class PresetDBHandlerTest {

    @Test
    public void savedPresetIsReadBackAndUpdatedInPlace() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Preset saved = new Preset("Night");
        saved.setProperty("capture_resolution", "3840x2160");
        saved.setProperty("capture_rate", 25);
        new PresetDBHandler(context, "1.0").storePreset(saved);
        assertEquals(-1, saved.getPresetID());

        PresetDBHandler handler = new PresetDBHandler(context, "1.0");
        Preset read = handler.getPreset(-1, true);
        assertEquals("Night", read.getPresetName());
        assertEquals("3840x2160", read.getProperty("capture_resolution"));
        assertEquals(25, (int) read.getPropertyAsInteger("capture_rate"));

        read.setPresetName("Night 4K");
        handler.storePreset(read);
        assertEquals(1, handler.getPresets(true).size());
        assertEquals("Night 4K", handler.getPresetNames().get(-1));
    }

    /** The first local preset (ID -1) with a name that a synced preset of the profile holds is refused. */
    @Test(expected = CalmezoException.class)
    public void firstLocalPresetWithATakenNameIsRefused() throws Exception {
        PresetDBHandler handler = new PresetDBHandler(RuntimeEnvironment.getApplication(), "1.0");
        Preset synced = new Preset("Night");
        synced.setPresetID(5);
        handler.storePreset(synced);
        handler.storePreset(new Preset("Night"));
    }
}
