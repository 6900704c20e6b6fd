/*
 * Zero-argument predicate that returns the view model's satellite camera list visibility on each
 * call.
 */
package o

import kotlin.jvm.internal.Lambda

internal class DeeplinkSatelliteTask(
    private val listener: SettingFragment
) : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke(): Boolean {
        return listener.viewModel.isSatelliteCameraListVisible()
    }
}
