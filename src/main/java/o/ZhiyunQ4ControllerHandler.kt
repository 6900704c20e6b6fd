/*
 * Turns gimbal events from the view model into a controller callback. Null events, null values and
 * a missing app interface are ignored, and state 2 hands the interface to the owner.
 */
package o

import com.calmezo.viewmodel.GimbalViewModel
import kotlin.jvm.internal.Lambda

internal class ZhiyunQ4ControllerHandler (
    private val model: GimbalViewModel,
    private val owner: ZhiyunQ4Controller
) : Lambda<Unit>(1), (GimbalViewModel.GimbalEvent?) -> Unit {

    override fun invoke(value: GimbalViewModel.GimbalEvent?) {
        onGimbalEvent(value)
    }

    fun onGimbalEvent(e: GimbalViewModel.GimbalEvent?) {
        e ?: return
        e.value() ?: return
        val appInterface: GimbalInterface = model.appInterface ?: return
        // A non-Q4 interface throws IllegalArgumentException instead of being skipped.
        require(appInterface is ZhiyunQ4AppInterface) {
            "Not a Zhiyun Q4 App Interface!"
        }
        when (e.state()) {
            2 -> ZhiyunQ4Controller.onAppInterfaceReady(owner, appInterface)
            else -> {}
        }
    }
}
