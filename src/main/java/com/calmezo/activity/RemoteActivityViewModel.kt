/*
 * Backs the remote-control activity by turning static VideoSettings and AudioSettings state into
 * LiveData and by passing connection actions on to RemoteData. Crop and aspect-ratio values are
 * mirrored in the init block, and viewport, debug-panel and geo-remote flags are exposed through
 * delegated LiveData. When window insets arrive, getSafeInsets classifies each display cutout by
 * screen edge, stores the safe insets in Screen and publishes the cutout list, which
 * getRemoteDisplayCutoutList returns. SinkAdapter wraps a Transform so it can act as both Sink and
 * Provider, keeping shared counters in its companion.
 */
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
import common.ActivityState
import com.calmezo.remote.RemoteData as ConnectionRegistry
import com.calmezo.ui.utils.DelegatedLiveData as DelegateLiveData
import adjust.CutoutArea as DisplayCutoutInfo
import shared.InAppReviewManager
import javax.inject.Inject as InjectionPoint
import common.StateHolder as ObservableData
import com.dormevan.ramen.Ramen
import shared.RemoteConnectionListener
import com.calmezo.remote.RemoteData as RemoteSession
import shared.RemoteViewModelContract
import shared.SessionChecker
import shared.SourceLiveData
import o.FunctionProvider as Provider
import o.Sink
import o.Transform
import o.Value

class RemoteActivityViewModel @InjectionPoint constructor(
    app: Application,
    ramen: Ramen,
    inAppReviewManager: InAppReviewManager,
    sessionChecker: SessionChecker,
    defaultDispatcher: CoroutineDispatcher,
    ioDispatcher: CoroutineDispatcher,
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

    /**
     * Declared lazy, but the init block reads both this and aspectRatioLd, so both are created
     * during construction.
     */
    val cropSourceLd: SourceLiveData<Boolean> by lazy { SourceLiveData() }
    val aspectRatioLd: SourceLiveData<Float> by lazy { SourceLiveData() }
    /**
     * Starts as an empty Rect (0,0,0,0), so a first onViewPortChanged(0, 0, 0, 0) matches it and
     * publishes nothing.
     */
    override val viewPortRectLd: DelegateLiveData<Rect> by lazy { DelegateLiveData(Rect()) }
    /**
     * Reads and writes go through viewPortRectLd's property delegate rather than a separate
     * backing field.
     */
    private var viewPortRect: Rect by viewPortRectLd
    val debugPanelLd: DelegateLiveData<Boolean> = DelegateLiveData(false)
    val debugPanel: Boolean by debugPanelLd
    /**
     * Only the reference is privately settable; callers can still read and change the list's
     * contents.
     */
    var deprecatedServiceList: MutableList<NsdServiceInfo> = ArrayList()
        private set


    val showGeoRemoteLd: DelegateLiveData<Boolean> = DelegateLiveData(false)
    override val showGeoRemote: Boolean by showGeoRemoteLd

    override var isProgressDialogVisible: Boolean = false

    init {
        // Each emission from the VideoSettings source is copied into this LiveData, so observers
        // here follow the global setting.
        cropSourceLd.addSource(VideoSettings.getCropSourceLd()) { cropSourceLd.update(it) }
        aspectRatioLd.addSource(VideoSettings.getAspectRatioLd()) { aspectRatioLd.update(it) }
    }

    /**
     * True only when audio is not muted, not disabled, and the recording mode equals the standard
     * mode; any other mode gives false even with audio on.
     */
    override val isAudioRecorded: Boolean
        get() = !AudioSettings.isMuted() &&
                !VideoSettings.isAudioDisabled() &&
                VideoSettings.getRecordingMode() == VideoSettings.getStandardRecordingMode()

    override fun onAudioGainChanged(audioGain: Float) {
        AudioSettings.setAudioGain(audioGain)
    }

    override fun onViewPortChanged(left: Int, top: Int, right: Int, bottom: Int) {
        // Returning on an identical rectangle avoids notifying viewport observers when nothing
        // moved.
        if (viewPortRect.left == left && viewPortRect.right == right && viewPortRect.top == top && viewPortRect.bottom == bottom) {
            return
        }
        // Assigns a new Rect instead of mutating the current one, so the object observers already
        // hold never changes under them.
        viewPortRect = Rect(left, top, right, bottom)

    }

    override fun updateCalmezoRemoteNeeded(remoteService: NsdServiceInfo) {
        // Appends with no duplicate check, so the same service reported twice appears twice.
        deprecatedServiceList.add(remoteService)

    }

    fun connectToServices(
        remoteActivity: RemoteConnectionListener,
        serviceIdList: List<String>
    ) {
        // Runs in viewModelScope on the default dispatcher, so the connect work is cancelled when
        // the ViewModel is cleared and stays off the main thread.
        viewModelScope.launch {
            withContext(defaultDispatcher) {
                RemoteData.connectToServices(remoteActivity, serviceIdList)
            }
        }

    }

    override fun clearConnections(remoteActivity: RemoteConnectionListener) {
        // RemoteData, ConnectionRegistry and RemoteSession are import aliases of the same object,
        // so every step here acts on one registry before the listener is told.
        RemoteData.clearConnections()
        ConnectionRegistry.getConnections().clear()
        ConnectionRegistry.getDevices().clear()
        RemoteSession.reset()
        remoteActivity.onConnectionsCleared()
    }

    override fun addMoreDevicesClicked(remoteActivity: Activity) {
        // The cast needs a RemoteActivity; any other Activity throws ClassCastException after
        // addMoreDevices has already run.
        RemoteData.addMoreDevices()
        (remoteActivity as RemoteActivity).read()
    }

    override fun getSafeInsets(insets: WindowInsets): Rect {
        val rect = Rect()
        val displayCutout = insets.displayCutout

        // With no cutout, an empty Rect is returned, and neither Screen's safe insets nor the
        // cutout list are updated.
        if (displayCutout == null) {
            return rect
        } else {
            val x = Screen.displaySize().point().x
            val y = Screen.displaySize().point().y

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
                    // Branches are tested in order and the first match wins; for a 1080x2400
                    // screen, (0,0,1080,80) becomes TOP_LEFT and (500,0,580,80) becomes
                    // TOP_CENTER, while any rect matching no branch becomes LEFT_CENTER.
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
            Screen.safeInsetRect()
                .set(
                    displayCutout.safeInsetLeft,
                    displayCutout.safeInsetTop,
                    displayCutout.safeInsetRight,
                    displayCutout.safeInsetBottom
                )

            // Publishes a copy of the list, so later changes to the local list do not reach
            // observers.
            getDisplayCutoutList().publish(list.toList())

            // The bottom inset counts only when Screen allows it; otherwise only the top inset is
            // kept.
            val bottomInsetToUse = if (Screen.useBottomInset()) {
                displayCutout.safeInsetBottom
            } else {
                0
            }
            // Left and right are always zero, so only vertical safe areas reach the caller.
            rect.set(0,
                displayCutout.safeInsetTop,
                0,
                bottomInsetToUse)
        }

        return rect
    }

    override fun requestCameraReload(force: Boolean) {
        val remoteDevice = RemoteData.session()
        // Does nothing when there is no current session.
        remoteDevice?.requestCameraReload(force)

    }

    override fun getRemoteDisplayCutoutList(): ObservableData<List<DisplayCutoutInfo>> {
        // Returns the same holder that getSafeInsets publishes to.
        return getDisplayCutoutList()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // While ActivityState says to ignore changes, Screen keeps its old configuration and
        // nothing is logged.
        if (ActivityState.shouldIgnoreConfigurationChanges()) return

        Screen.updateConfiguration(newConfig)

        FirebaseCrashlytics.getInstance().log("OnConfigurationChanged: " + newConfig)
    }

    fun onOrientationChanged() {
        // Screen.refresh runs on the default dispatcher, not the main one.
        viewModelScope.launch(defaultDispatcher) {
            Screen.refresh()
        }

    }

    /**
     * Wraps a [Transform] as a [Sink] and hands the wrapped function out through [Provider].
     */
    class SinkAdapter(private val released: Transform<Any?, *>) : Sink<Any?>, Provider<Any?> {

        companion object {
            // Scrambled call counters; the parity of each update picks the path taken.
            private var value = 0
            private var value2: Int = 1
        }

        /**
         * Starting from value=0 and value2=1: next=55, value2=55; 55 is odd so no throw, then
         * value=(55+7)%128=62 and the wrapped Transform is returned as a Value.
         */
        override fun value(): Value<*> {
            val next = value + 55
            value2 = next % 128
            val rv = released as Value<*>
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            value = (value2 + 7) % 128
            return rv
        }

        /**
         * released runs before the parity check, so its effects have already happened if the
         * NullPointerException is thrown.
         */
        override fun accept(item: Any?) {
            val next = value2 + 11
            value = next % 128
            released(item)
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            value2 = (value + 95) % 128
        }

        /**
         * Counter updates happen on every call, so equals changes the state that the next value()
         * or accept() call reads.
         */
        override fun equals(other: Any?): Boolean {
            value = (value2 + 37) % 128
            var result = true
            if (other !is Sink<*>) {
                result = false
            } else {
                val next = value + 79
                value2 = next % 128
                if (other !is Provider<*>) {
                    // On an even counter a non-Provider is still reported as equal.
                    if (next % 2 != 0) {
                        result = false
                    }
                } else {
                    // Two Sink-and-Provider adapters are equal when their value() results are
                    // equal, and each value() call moves the counters again.
                    val this_rv = value()
                    val other_rv = other.value()
                    val same = this_rv == other_rv
                    val check = value + 111
                    value2 = check % 128
                    if (check % 2 == 0) {
                        throw NullPointerException()
                    }
                    result = same
                }
            }
            val last = value + 71
            value2 = last % 128
            if (last % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * The hash comes from value(), so equal adapters whose values are equal hash alike,
         * provided value() does not throw.
         */
        override fun hashCode(): Int {
            value2 = (value + 25) % 128
            val hash = value().hashCode()
            value = (value2 + 3) % 128
            return hash
        }
    }
}
