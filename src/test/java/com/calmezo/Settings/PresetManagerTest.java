/*
 * Saves the current settings as a preset through the PresetManager singleton, then checks the
 * stored properties and that deletion removes the preset. A second test checks that a Preset's
 * created and updated times survive being written to JSON and parsed back by
 * CalmezoCloudAPI.StringToDate.
 */
package com.calmezo.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.calmezo.IO.OutputFileManager;
import com.calmezo.cloud.CalmezoCloudAPI;
import com.calmezo.cloud.Models.Preset;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The current settings saved as a preset are stored with their values, and a deleted preset
 * is gone (applying one sets the camera's recorder size, which needs an opened camera).
 */
@RunWith(RobolectricTestRunner.class)
public class PresetManagerTest {

    @Test
    public void savedPresetIsStoredAndDeleted() throws Exception {
        PresetManager presets = PresetManager.getInstance();
        // The naming convention is static state on OutputFileManager. saveCurrentSettings copies
        // it into the preset as file_naming_convention and the cms_ keys.
        OutputFileManager.setNameConvention(false, "Doc", "2B", "3");
        Preset saved = presets.saveCurrentSettings("Night");
        int id = saved.getPresetID();
        assertEquals("Night", presets.getPresetNames().get(id));

        // get(0) relies on this preset being the only one stored.
        Preset stored = presets.getPresets(true).get(0);
        assertEquals("PROJECT_SCENE_TAKE", stored.getProperty("file_naming_convention"));
        assertEquals("Doc", stored.getProperty("cms_production"));
        assertEquals("3", stored.getProperty("cms_take"));

        presets.deletePreset(id);
        assertNull(presets.getCurrentPreset());
        assertFalse(presets.getPresetNames().containsKey(id));
    }

    @Test
    public void presetTimesAreSentAsTheCloudReadsThem() throws Exception {
        Preset preset = new Preset("Dawn");
        // Dates compare by exact instant, so the JSON string must carry every part of the time
        // that getCreatedAt holds.
        assertEquals(preset.getCreatedAt(), CalmezoCloudAPI.StringToDate(preset.toJSON().getString("createdAt")));
        assertEquals(preset.getUpdatedAt(), CalmezoCloudAPI.StringToDate(preset.toJSON().getString("updatedAt")));
    }
}
