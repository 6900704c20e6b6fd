package com.calmezo.activity

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.graphics.Rect
import android.net.nsd.NsdServiceInfo
import android.util.Size
import android.view.WindowInsets
import androidx.lifecycle.viewModelScope
import com.calmezo.features.Screen
import com.calmezo.remote.RemoteData
import com.calmezo.remote.settings.AudioSettings
import com.calmezo.remote.settings.VideoSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.AspectRatio
import shared.ConfigurationState
import shared.ConnectionRegistry
import shared.DelegateLiveData
import shared.DisplayCutoutInfo
import shared.InAppReviewManager
import shared.InjectionPoint
import shared.ObservableData
import com.dormevan.ramen.Ramen
import shared.RemoteConnectionListener
import shared.RemoteSession
import shared.RemoteViewModelContract
import shared.SessionChecker
import shared.SourceLiveData

class RemoteActivityViewModel @InjectionPoint constructor(
    app: Application,
    ramen: Ramen,
    inAppReviewManager: InAppReviewManager,
    sessionChecker: SessionChecker,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) : CalmezoActivityViewModel(
    app,
    ramen,
    inAppReviewManager,
    sessionChecker,
    defaultDispatcher,
    ioDispatcher,
    mainDispatcher,
),
    RemoteViewModelContract {

    val cropSourceLd: SourceLiveData<Boolean> by lazy { SourceLiveData() }
    val aspectRatioLd: SourceLiveData<AspectRatio> by lazy { SourceLiveData() }
    override val viewPortRectLd: DelegateLiveData<Rect> by lazy { DelegateLiveData(Rect()) }
    private var viewPortRect: Rect by viewPortRectLd
    val debugPanelLd: DelegateLiveData<Boolean> = DelegateLiveData(false)
    val debugPanel: Boolean by debugPanelLd
    var deprecatedServiceList: MutableList<NsdServiceInfo> = ArrayList()
        private set


    val showGeoRemoteLd: DelegateLiveData<Boolean> = DelegateLiveData(false)
    override val showGeoRemote: Boolean by showGeoRemoteLd

    override var isProgressDialogVisible: Boolean = false

    init {
        // These copy the settings' values, so observers here follow changes made through
        // VideoSettings.
        cropSourceLd.addSource(VideoSettings.getCropSourceLd()) { cropSourceLd.update(it) }
        aspectRatioLd.addSource(VideoSettings.getAspectRatioLd()) { aspectRatioLd.update(it) }
    }

    /**
     * This is true only when the audio is not muted, audio is not disabled, and the standard
     * recording mode is selected.
     */
    override val isAudioRecorded: Boolean
        get() = !AudioSettings.isMuted() &&
                !VideoSettings.isAudioDisabled() &&
                VideoSettings.getRecordingMode() == VideoSettings.getStandardRecordingMode()

    override fun onAudioGainChanged(audioGain: Float) {
        AudioSettings.setAudioGain(audioGain)
    }

    override fun onViewPortChanged(left: Int, top: Int, right: Int, bottom: Int) {
        // An unchanged viewport returns early, so observers are not notified again.
        if (viewPortRect.left == left && viewPortRect.right == right && viewPortRect.top == top && viewPortRect.bottom == bottom) {
            return
        }
        // A new Rect is assigned rather than the current one mutated, because only assignment goes
        // through the LiveData delegate and notifies observers.
        viewPortRect = Rect(left, top, right, bottom)

    }

    override fun updateCalmezoRemoteNeeded(remoteService: NsdServiceInfo) {
        // Every call appends, so the same service can appear more than once.
        deprecatedServiceList.add(remoteService)

    }

    fun connectToServices(
        remoteActivity: RemoteConnectionListener,
        serviceIdList: List<String>
    ) {
        // The job is cancelled with viewModelScope, so connecting stops once the view model is
        // cleared.
        viewModelScope.launch {
            withContext(defaultDispatcher) {
                RemoteData.connectToServices(remoteActivity, serviceIdList)
            }
        }

    }

    /**
     * The listener is told last, after the remote data, the registry and the session are all
     * reset.
     */
    override fun clearConnections(remoteActivity: RemoteConnectionListener) {
        RemoteData.clearConnections()
        ConnectionRegistry.getConnections().clear()
        ConnectionRegistry.getDevices().clear()
        RemoteSession.reset()
        // By this point the connection and device collections are empty.
        remoteActivity.onConnectionsCleared()
    }

    /**
     * remoteActivity must be a RemoteActivity; any other Activity makes the cast throw.
     */
    override fun addMoreDevicesClicked(remoteActivity: Activity) {
        RemoteData.addMoreDevices()
        (remoteActivity as RemoteActivity).read()
    }

    override fun getSafeInsets(insets: WindowInsets): Rect {
        val rect = Rect()
        val displayCutout = insets.displayCutout

        // With no cutout, all insets are 0, and neither the cutout insets nor the cutout list is
        // updated.
        if (displayCutout == null) {
            return rect
        } else {
            // The display size is read here to classify each cutout by which screen edges it
            // touches.
            val x = Screen.getDisplaySize().value().x
            val y = Screen.getDisplaySize().value().y

            val list = ArrayList<DisplayCutoutInfo>()
            // Set once a small cutout close to the top-left corner has been seen
            var smallCornerCutoutFound = false

            displayCutout.boundingRects.forEach {
                if (!smallCornerCutoutFound) {
                    if (it.bottom in 1..300 && it.right in 1..300) {
                        smallCornerCutoutFound = true
                    }
                }
                // Classify the cutout by the screen edges it touches
                val position = when {
                    it.left == 0 && it.right > 0 && it.top == 0 && it.bottom < y ->
                        DisplayCutoutInfo.Position.TOP_LEFT
                    it.left > 0 && it.right < x && it.top == 0 && it.bottom < y ->
                        DisplayCutoutInfo.Position.TOP_CENTER
                    it.left > 0 && it.right == x && it.top == 0 && it.bottom < y ->
                        DisplayCutoutInfo.Position.TOP_RIGHT
                    it.left > 0 && it.right == x && it.top > 0 && it.bottom < y ->
                        DisplayCutoutInfo.Position.RIGHT_CENTER
                    it.left > 0 && it.right == x && it.top > 0 && it.bottom == y ->
                        DisplayCutoutInfo.Position.BOTTOM_RIGHT
                    it.left > 0 && it.right < x && it.top > 0 && it.bottom == y ->
                        DisplayCutoutInfo.Position.BOTTOM_CENTER
                    it.left == 0 && it.right < x && it.top > 0 && it.bottom == y ->
                        DisplayCutoutInfo.Position.BOTTOM_LEFT
                    else -> DisplayCutoutInfo.Position.LEFT_CENTER
                }
                val cutoutSize =
                    Size(it.width(), it.height())
                list.add(
                    DisplayCutoutInfo(
                        position,
                        cutoutSize
                    )
                )
            }

            // set insets
            Screen.getCutoutInsets()
                .set(
                    displayCutout.safeInsetLeft,
                    displayCutout.safeInsetTop,
                    displayCutout.safeInsetRight,
                    displayCutout.safeInsetBottom
                )

            // A copy is published, so observers never see later changes to the working list.
            displayCutoutList.publish(list.toList())

            val bottomInsetToUse = if (Screen.isBottomInsetUsed()) {
                displayCutout.safeInsetBottom
            } else {
                0
            }
            // Left and right are always 0. The bottom inset counts only when the screen uses it.
            rect.set(0,
                displayCutout.safeInsetTop,
                0,
                bottomInsetToUse)
        }

        return rect
    }

    override fun requestCameraReload(force: Boolean) {
        val remoteDevice = RemoteData.getRemoteDevice()
        // This does nothing when there is no remote device.
        remoteDevice?.requestCameraReload(force)

    }

    override fun getRemoteDisplayCutoutList(): ObservableData<List<DisplayCutoutInfo>> {
        return displayCutoutList
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // While the configuration is locked, the change is neither applied nor logged.
        if (ConfigurationState.isLocked()) return

        Screen.onConfigurationChanged(newConfig)

        FirebaseCrashlytics.getInstance().log("OnConfigurationChanged: " + newConfig)
    }

    fun onOrientationChanged() {
        viewModelScope.launch(defaultDispatcher) {
            Screen.onOrientationChanged()
        }

    }
}
