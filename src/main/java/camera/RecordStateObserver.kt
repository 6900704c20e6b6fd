/*
 * Listens for record state updates and disables the screen's controls once a recording is running.
 * Nothing in this class enables them again.
 */
package camera

import com.calmezo.features.Record
import o.connectToServices

internal class RecordStateObserver(private val duration: CameraScreen) : connectToServices(1),
    Function1<Record.State?, Unit> {

    fun onRecordStateChanged(state: Record.State?) {
        // Controls are disabled while a recording is running
        if (state != null && state.isRecording()) {
            duration.setControlsEnabled(false)
        }
    }

    /**
     * Lets the observer be passed as a plain function. A null state leaves the controls unchanged.
     */
    override fun invoke(state: Record.State?): Unit {
        onRecordStateChanged(state)
        return Unit
    }

}
