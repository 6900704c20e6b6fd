package o

import com.calmezo.remote.ui.main.viewmodels.CaptureRateAction
import com.calmezo.remote.ui.main.viewmodels.RemoteShutterQamViewModel

/** The remote shutter QAM's capture-rate observer that CaptureRateAction builds: each rate goes to its setCaptureRate. */
class CaptureRateChangeDispatcher(private val model: RemoteShutterQamViewModel) : getCurrentAdIndexInAdGroup<Int> {
    override fun TargetApi(value: Int) = CaptureRateAction.setCaptureRate(model, value)
}
