/*
 * Tests the device settings panel's view model with a hand-made BandwidthStatistic that lists only
 * GPS tagging as a Pro feature and answers as a non-premium user. The Pro flags are read after the
 * looper idles. setOriginalData then snapshots the settings, and the switch handlers write to
 * AppProfile and to the PropertyManager properties. revertChanges returns to the snapshot and
 * clears hasChanged.
 */
package com.calmezo.ui.settings.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.calmezo.Profiles.AppProfile;
import com.calmezo.persistence.PropertyManager;
import core.CrisperManager;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import o.BandwidthStatistic;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device panel writes its switches to the settings, labels Pro features, and cancel restores them. */
@RunWith(RobolectricTestRunner.class)
public class DevicePanelViewModelTest {

    @Test
    public void switchesAreStoredAndCancelRestoresThem() {
        // The Pro labels checked below follow this list: GPS tagging is in it and orientation lock
        // is not.
        BandwidthStatistic ramen = new BandwidthStatistic() {
            @Override
            public List<String> proFeatures() {
                return Collections.singletonList("device_panel_gps_tagging");
            }

            @Override
            public Flow<Boolean> isPremiumUser() {
                return FlowKt.flowOf(false);
            }

            @Override
            public boolean isSuppressed() {
                return false;
            }

            @Override
            public boolean canRequestReview() {
                return false;
            }
        };
        DevicePanelViewModel model = new DevicePanelViewModel(RuntimeEnvironment.getApplication(), ramen, new CrisperManager(), Dispatchers.getDefault());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(model.isGpsTaggingProFeature().getValue());
        assertFalse(model.isOrientationLockProFeature().getValue());

        // hasChanged becomes true only after the switches move away from this snapshot, and
        // revertChanges returns to it, so the snapshot has to come before any switch moves.
        model.setOriginalData();
        model.onOrientationLockCheckedChanged(true);
        model.onVolumeKeysTriggerRecordingCheckedChanged(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppProfile.getLockOrientation());
        // The volume-key switch is stored as the string "false" under volume_key_trigger.
        assertEquals("false", PropertyManager.getInstance().getProperties().get("volume_key_trigger"));
        assertTrue(model.hasChanged());

        model.revertChanges();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppProfile.getLockOrientation());
        // Reverting restores "true", the value at the time of the snapshot, and the orientation
        // lock returns to false.
        assertEquals("true", PropertyManager.getInstance().getProperties().get("volume_key_trigger"));
        assertFalse(model.hasChanged());
    }
}
