package com.calmezo.features

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LifecycleRegistry
import android.content.ComponentName
import android.os.Looper
import com.calmezo.persistence.PropertyManager
import com.calmezo.samba.SambaService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import samba.ShareServer
import java.io.File
import kotlin.random.Random

/**
 * With the share set in the settings, a clip handed to SambaFeature goes through the bound
 * Samba service to the share (a local SMB server), and the feature hears it finish.
 */
@RunWith(RobolectricTestRunner::class)
class SambaFeatureTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aClipIsUploadedToTheShare() {
        val shareRoot = folder.newFolder("share")
        File(shareRoot, "clips").mkdir()
        val clip = folder.newFile("clip.mp4").apply { writeBytes(Random(16).nextBytes(150_000)) }
        ShareServer("camera", "secret", "footage", shareRoot).use { server ->
            upload(clip, server, "secret")

            val done = SambaFeature.uploadProgressLive().value!!
            assertEquals(listOf(100, 1, 1), listOf(done.progress, done.currentFileNum, done.totalNumOfFiles))
            assertArrayEquals(clip.readBytes(), File(shareRoot, "clips/clip.mp4").readBytes())
            assertEquals(-1, SambaFeature.pendingFiles)
            Thread.sleep(200)
            assertTrue(PathRunnable.uploaded.contains(clip.path))
        }
    }

    /**
     * A share that refuses the logon ends the upload: the feature turns busy and clears the share's
     * settings (the status message it posts is cleared with them).
     */
    @Test
    fun aRefusedLogonIsShownAndTheSettingsAreCleared() {
        val shareRoot = folder.newFolder("share")
        File(shareRoot, "clips").mkdir()
        val clip = folder.newFile("refused.mp4").apply { writeBytes(ByteArray(1000)) }
        ShareServer("camera", "secret", "footage", shareRoot).use { server ->
            upload(clip, server, "wrong")

            assertEquals(listOf(true, false), listOf(SambaFeature.busyLive().value, SambaFeature.isEnabled))
            assertEquals(listOf("", "/"), listOf(SambaFeature.host, SambaFeature.folder))
            assertEquals(null, SambaFeature.uploadProgressLive().value)
            assertFalse(File(shareRoot, "clips/refused.mp4").exists())
        }
    }

    /** Sets the share in the settings, starts the feature's service and hands it [clip]; waits for an answer. */
    private fun upload(clip: File, server: ShareServer, password: String) {
        // The feature lives as long as the process: a service that an earlier test bound goes first.
        SambaFeature.resetSettings()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(SambaService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, SambaService::class.java), service.onBind(null))

        // The feature registers its settings when its owner is created; the settings then take the
        // share's values by name, as stored settings do.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.addObserver(SambaFeature)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        PropertyManager.getInstance().apply(mapOf("samba_host" to server.host(), "samba_user" to "camera",
            "samba_pwd" to password, "samba_folder" to "/footage/clips/"))
        SambaFeature.uploadProgressLive().value = null
        SambaFeature.busyLive().value = false
        idle()

        SambaFeature.requestStart(true)
        idle()
        SambaFeature.startUpload(clip.path)
        val deadline = System.currentTimeMillis() + 20_000
        while (SambaFeature.uploadProgressLive().value?.progress != 100 && SambaFeature.busyLive().value != true &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
