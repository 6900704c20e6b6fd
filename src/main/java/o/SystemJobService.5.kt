package o

import android.opengl.GLSurfaceView
import android.os.SystemClock
import com.calmezo.features.Record
import com.calmezo.settings.AudioSettings
import com.calmezo.ui.camera.CameraFragmentViewModel

class SystemJobService : InjectableFragmentBase() {
    private var glView: GLSurfaceView? = null
    private var attributionRequest: RecordingController? = null
    private var cameraModel: CameraFragmentViewModel? = null

    private fun observeRecording() {
        with(Record) {
            recordState.observe(viewLifecycleOwner) {
                // Redraws on every record state change; does nothing while glView is null.
                glView?.requestRender()
            }

            recordingActive.observe(viewLifecycleOwner) {
                if (it) controller().update()
            }

            // With mode NONE the level is never observed, so setLevel is never called.
            if (mode != Record.Mode.NONE) {
                level.observe(viewLifecycleOwner) {
                    controller().setLevel(it.value)
                }
            }
        }

        // Time of the last handled max file size / duration event, -1 while none was handled
        var lastReachedTime = -1L
        cameraViewModel().maxFileSizeOrDurationReachedLD.observe(viewLifecycleOwner) {
            val now = SystemClock.elapsedRealtime()
            // Events arriving in the same elapsedRealtime millisecond are skipped, so update runs
            // at most once per millisecond; the clock is monotonic, so the time never repeats
            // later.
            if (now != lastReachedTime) {
                lastReachedTime = now
                controller().update()
            }
        }

        AudioSettings.audioGain.observe(viewLifecycleOwner) {
            cameraViewModel().setAudioGain(it)
        }
    }

    companion object
}
