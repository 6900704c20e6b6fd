/*
 * Bridges a camera source to observers: each state, event, info and status callback is passed to
 * TargetApi on its own lazily built EventLiveData. Button presses, when enabled, change the mode
 * or call CameraManager.trigger.
 */
package app

import android.os.Handler
import android.os.Looper
import com.calmezo.camera.CameraManager

class DeviceViewModel(manager: Manager) : BaseViewModel(manager), SourceListener, ManagerListener {

    /**
     * Each of these four holders is created on the first call to its private accessor, so an
     * unused stream is never built.
     */
    private val pagesDelegate =
        lazy { EventLiveData<CameraSource.State>() }
    private val eventDelegate =
        lazy { EventLiveData<CameraSource.Event>() }
    private val infoDelegate =
        lazy { EventLiveData<CameraSource.Info>() }
    private val statusDelegate =
        lazy { EventLiveData<Status>() }

    init {
        // A failed cast throws ClassCastException here, before any listener is registered.
        manager as CameraSource
        manager.addListener(this)
        CameraSource.refresh()
        // Posting to the main looper defers setCallback until after the constructor returns.
        Handler(Looper.getMainLooper()).post { manager.setCallback(this as DeviceCallback) }
    }

    override fun onButtonPressed(manager: Manager, i: Int) {
        if (!ButtonSettings.isEnabled()) {
            return
        }
        // Buttons 9 and 10 step the mode down and up, wrapping within 1..4
        when (i) {
            // With mode 1, button 9 selects 4; with mode 3, it selects 2.
            9 -> selectMode(if (currentMode() > 1) currentMode() - 1 else 4)
            10 -> selectMode(if (currentMode() < 4) currentMode() + 1 else 1)
            11 -> CameraManager.trigger()
        }
    }

    override fun onStateChanged(source: CameraSource, state: CameraSource.State) {
        pages().TargetApi(state)
    }

    private fun pages(): EventLiveData<CameraSource.State> =
        pagesDelegate.value

    override fun onEvent(source: CameraSource, event: CameraSource.Event) {
        eventData().TargetApi(event)
    }

    private fun eventData(): EventLiveData<CameraSource.Event> =
        eventDelegate.value

    override fun onInfo(source: CameraSource, info: CameraSource.Info) {
        infoData().TargetApi(info)
    }

    private fun infoData(): EventLiveData<CameraSource.Info> =
        infoDelegate.value

    override fun onStatusChanged(status: Status) {
        statusData().TargetApi(status)
    }

    private fun statusData(): EventLiveData<Status> =
        statusDelegate.value

    /**
     * These manager callbacks are ignored.
     */
    override fun onButtonDown(manager: Manager, i: Int) {
    }

    override fun onConnected(manager: Manager) {
    }

    override fun onDisconnected(manager: Manager) {
    }

    override fun onButtonUp(manager: Manager, i: Int) {
    }

    override fun onButtonLongPress(manager: Manager, i: Int) {
    }
}
