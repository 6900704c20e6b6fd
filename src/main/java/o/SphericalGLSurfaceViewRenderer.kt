/*
 * Forwards each value it receives to InterfaceViewModel.onToggleChanged, cast to Boolean, so
 * non-Boolean input throws.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel

class SphericalGLSurfaceViewRenderer(
    private val function: InterfaceViewModel,
) : getCurrentAdIndexInAdGroup<Any> {
    override fun TargetApi(r: Any) {
        InterfaceViewModel.onToggleChanged(function, r as Boolean)
    }
}
