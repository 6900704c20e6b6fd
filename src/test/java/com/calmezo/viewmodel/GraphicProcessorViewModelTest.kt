/*
 * Checks how GraphicProcessorViewModel treats electronic stabilization in standard record mode.
 * While stabilization is on, limited mode is refused and the disabled-features list names
 * stabilization by its string resource. After disableIncompatibleConfiguration and an idle of the
 * main looper, limited mode is allowed and checkConfiguration passes.
 */
package com.calmezo.viewmodel

import android.app.Application
import android.os.Looper
import com.calmezo.R
import com.calmezo.features.Record
import com.calmezo.settings.VideoSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Stabilization keeps the camera from recording without the graphic processor until the incompatible features are turned off. */
@RunWith(RobolectricTestRunner::class)
class GraphicProcessorViewModelTest {

    @Test
    fun stabilizationBlocksLimitedModeUntilTheFeaturesAreTurnedOff() {
        val app: Application = RuntimeEnvironment.getApplication()
        val model = GraphicProcessorViewModel(app)
        // Both settings are written before the looper idles, so the model's checks below see them.
        Record.setMode(Record.Mode.STANDARD)
        VideoSettings.setStabilizationMode(VideoSettings.STABILIZATION_ELECTRONIC)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(model.isLimitedModeAllowed())
        // The list holds display names, so it is compared with the resolved string rather than a
        // resource id.
        assertEquals(listOf(app.getString(R.string.feature_stabilization)), model.getDisabledFeatures(app))

        model.disableIncompatibleConfiguration()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.isLimitedModeAllowed())
        assertTrue(model.checkConfiguration())
    }
}
