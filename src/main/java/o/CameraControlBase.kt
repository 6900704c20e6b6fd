/*
 * Abstract base for a device controller that keeps mode, panel, camera and back-button state in
 * StateDelegate slots and owns a background handler thread. Construction calls initialize(), then
 * queues a start task on the main looper.
 */
package o

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.calmezo.camera.CameraManager
import com.calmezo.features.ExposureArcFeature

abstract class CameraControlBase(intent: ControllerContext) : DeviceControl(intent) {

    private var pendingCount: Int = 0
    private var sequenceAux: Int = 0
    private var code: Int = 0
    private var storedValue: Float = 0f
    private val stateSlot: StateDelegate<Int> = StateDelegate(1)
    protected var mode: Int by stateSlot
    private var sequence: Int = 1
    private var enabled: Boolean = true
    private var active: Boolean = true
    private var available: Boolean = true
    private val flagSlot: StateDelegate<Boolean> = StateDelegate(false)
    var modePanelVisible: Boolean by flagSlot
    private val linkSlot: StateDelegate<CameraInfo> = StateDelegate(CameraManager.currentCameraInfo())
    var desiredCameraInfo: CameraInfo by linkSlot
    /**
     * Reads mode while stateSlot still holds 1, so desiredMode also starts at 1; this depends on
     * stateSlot being declared above.
     */
    private val componentSlot: StateDelegate<Int> = StateDelegate(mode)
    var desiredMode: Int by componentSlot
    private val intSlot: StateDelegate<Int> = StateDelegate(0)
    var backButtonPressed: Int by intSlot
    private var level: Float = LevelFeature.currentLevel()

    // Background thread on which the controller's tasks run.
    private val thread = HandlerThread("ZhiyunSmoothAppInterface").also { it.start() }
    /**
     * The thread is started in its own initializer, so its looper exists here.
     */
    private val handler = Handler(thread.looper)
    private val inputReader: Runnable = InputReaderTask(this)
    var supportedFpsModes: Float = ExposureArcFeature.currentArcValue()
        protected set
    private val streamCallback: Runnable = StreamCallbackTask(this)
    private var status: StatusObserver<Int> = ControllerStatusObserver(this)

    /**
     * Returns the same delegate that backs mode.
     */
    val modeChangeListener: StateDelegate<Int> get() = stateSlot

    /**
     * Runs after every property initializer above, so thread and handler already exist; the start
     * task is queued to the main thread rather than run here.
     */
    init {
        initialize()
        Handler(Looper.getMainLooper()).post(ControllerStartTask(this, intent))
    }

    companion object
}
