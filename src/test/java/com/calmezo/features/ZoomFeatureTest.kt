package com.calmezo.features

import android.graphics.Rect
import android.os.Looper
import com.calmezo.camera.CameraManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The lens QAM's zoom: a zoom ratio becomes the camera's crop rectangle, centred on the
 * preview and cut by the older generation's `genRect`, within 1 up to the camera's maximum zoom.
 */
@RunWith(RobolectricTestRunner::class)
class ZoomFeatureTest {

    @After
    fun restoreTheCamerasMaximumZoom() {
        CameraManager.getPreviewInfo().maxZoom = 1f
    }

    @Test
    fun zoomCropsTheCentreOfThePreviewWithinTheCamerasRange() {
        CameraManager.getPreviewInfo().maxZoom = 8f

        ZoomFeature.zoom(2f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Rect(480, 270, 1440, 810), CameraManager.settings.cropRect)
        assertEquals(2f, ZoomFeature.zoomRatio.value!!, 0f)

        // Past the maximum the ratio stops at 8: 1920 / 16 = 120 and 1080 / 16 = 67 each side.
        ZoomFeature.zoom(10f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Rect(840, 473, 1080, 607), CameraManager.settings.cropRect)
        assertEquals(8f, ZoomFeature.zoomRatio.value!!, 0f)

        ZoomFeature.zoom(1f)
        assertNull(CameraManager.settings.cropRect)
    }
}
