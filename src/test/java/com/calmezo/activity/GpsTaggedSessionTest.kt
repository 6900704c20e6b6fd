/*
 * Connects the device panel's view model and the launcher's view model around a shadow
 * LocationManager. onGpsTaggingCheckedChanged turns GPS tagging on, and checkGpsTagging starts the
 * tracker for the launcher. A simulated fix is then delivered once the main looper is drained.
 * After that, generateConfig puts that fix into the recording session's location. Every dispatcher
 * is Unconfined, so coroutine work runs on the calling thread.
 */
package com.calmezo.activity

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.os.Looper
import com.calmezo.ui.settings.viewmodels.DevicePanelViewModel
import core.CrisperManager
import core.RamenWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import o.SessionChecker
import o.InAppReviewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * GPS tagging turned on in the device panel; the launcher's view model starts the tracker
 * (checkGpsTagging), and the GPS provider's fix is tagged on the recording session that
 * generateConfig builds for the recorder. Turned off, the session carries no location.
 */
@RunWith(RobolectricTestRunner::class)
class GpsTaggedSessionTest {

    // The graph's monetisation client
    private val ramen = RamenWrapper()

    @Test
    fun theGpsFixIsTaggedOnTheRecordingSession() {
        val app = RuntimeEnvironment.getApplication()
        // The phone's AAC encoder, which the audio settings of the session take
        val aac = MediaFormat()
        aac.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC)
        val lc = CodecProfileLevel()
        lc.profile = CodecProfileLevel.AACObjectLC
        // The encoder is registered before the launcher and view models exist, so it is already
        // listed when the session's audio settings look for it.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.aac.encoder").setIsEncoder(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(aac)
                .setIsEncoder(true).setProfileLevels(arrayOf(lc)).build()).build())
        // Fine location is granted before checkGpsTagging so the tracker can receive updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The launcher is built but not created. It serves as the context for the location service
        // and for checkGpsTagging.
        val launcher = Robolectric.buildActivity(CalmezoActivity::class.java).get()
        val locationManager = launcher.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val panel = DevicePanelViewModel(app, ramen, CrisperManager(), Dispatchers.Unconfined)
        panel.onGpsTaggingCheckedChanged(true)
        val model = CalmezoActivityViewModel(app, ramen, InAppReviewManager(app, ramen), SessionChecker(),
            Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        model.checkGpsTagging(launcher)

        val fix = Location(LocationManager.GPS_PROVIDER)
        fix.latitude = 48.85
        fix.longitude = 2.35
        shadowOf(locationManager).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idle()
        // The !! makes a missing location fail the test here.
        val tagged = runBlocking { model.generateConfig(true, null) }.location!!
        assertEquals(48.85, tagged.latitude, 1e-9)
        assertEquals(2.35, tagged.longitude, 1e-9)

        panel.onGpsTaggingCheckedChanged(false)
        // With tagging off, the session built by the same view model carries no location.
        assertNull(runBlocking { model.generateConfig(false, null) }.location)
    }
}
