package o

import android.opengl.GLSurfaceView
import com.calmezo.activity.CalmezoActivity
import com.calmezo.activity.CalmezoActivityViewModel
import com.calmezo.ui.camera.CameraFragmentViewModel

open class SystemJobService : InjectableFragmentBase() {

    private var previewController: PreviewController? = null
    private var glSurfaceView: GLSurfaceView? = null
    private var cameraSettings: CameraSettings? = null
    private var cameraSession: CameraSession? = null
    private var cameraViewModel: CameraFragmentViewModel? = null
    private var shouldInitialize: Boolean = true
    private var settingsListener: CameraSettings.Listener = SettingsListener(this)
    private val eventObserver: EventObserver<CameraEvent> = WorkManagerGcmService(this)

    // Setting the binding also marks the fragment as bound or unbound.
    private var currentBinding: CameraBinding? = null
        set(value) {
            // Worked example: header 118 gives entry 191 and serverTime 63. A non-null value then
            // sets header to 66, and exit is 82, so nothing throws.
            val entry = header + 73
            serverTime = entry % 128
            field = value
            // The binding is already stored when an even entry throws here, so setBound is skipped
            // but the field has changed.
            if (entry % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val bound: Boolean
            if (value != null) {
                header = (serverTime + 3) % 128
                bound = true
            } else {
                header = (serverTime + 45) % 128
                bound = false
            }
            setBound(bound)
            val exit = serverTime + 19
            header = exit % 128
            // setBound has already run when an odd exit throws.
            if (exit % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

    protected val binding: CameraBinding
        get() {
            val entry = serverTime + 23
            header = entry % 128
            // While unbound this throws NullPointerException before the parity check.
            val result = currentBinding!!
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            serverTime = (header + 43) % 128
            return result
        }

    companion object
    {
        // Shared call counters; every access updates them, and some parities make a call throw.
        private var serverTime: Int = 1
        private var header: Int = 0

        // Starting from serverTime 1, count is 118. That is even, so loading the companion does
        // not throw and leaves header at 118.
        init {
            val count = serverTime + 117
            header = count % 128
            if (count % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic fun calmezoActivity(systemJobService: SystemJobService): CalmezoActivity? {
            serverTime = (header + 45) % 128
            val result = systemJobService.calmezoActivity
            serverTime = (header + 81) % 128
            return result
        }
        @JvmStatic fun viewModel(systemJobService: SystemJobService): CalmezoActivityViewModel? {
            serverTime = (header + 99) % 128
            val result = systemJobService.calmezoActivityViewModel
            serverTime = (header + 55) % 128
            return result
        }
        @JvmStatic fun postDelayed(systemJobService: SystemJobService, runnable: Runnable, delayMillis: Long) {
            val count = serverTime + 9
            header = count % 128
            systemJobService.postDelayedOnUIThread(runnable, delayMillis)
            // The runnable is already posted when an odd count throws, so retrying would post it
            // twice.
            if (count % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        @JvmStatic fun applyPeriod(systemJobService: SystemJobService, event: CameraEvent, flag: Boolean) {
            header = (serverTime + 19) % 128
            systemJobService.applyPeriod(event, flag)
            serverTime = (header + 51) % 128
        }
        @JvmStatic fun notifyListener(systemJobService: SystemJobService) {
            val count = header + 59
            serverTime = count % 128
            systemJobService.onSpatializerStateChanged()
            // onSpatializerStateChanged has already run when this throws.
            if (count % 2 == 0) {
                throw NullPointerException()
            }
        }
        @JvmStatic fun consume(systemJobService: SystemJobService) {
            header = (serverTime + 107) % 128
            systemJobService.releaseOutput()
            val count = serverTime + 105
            header = count % 128
            // releaseOutput has already run when this throws.
            if (count % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
