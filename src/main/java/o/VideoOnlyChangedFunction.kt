/*
 * Wraps an AudioPanelViewModel receiver as a one-argument function: the generic invoke casts its
 * argument to Boolean, forwards it to onVideoOnlyChanged and returns UnitValue.INSTANCE.
 */
package o

import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel

// Bound reference to AudioPanelViewModel.onVideoOnlyChanged(Boolean).
internal class VideoOnlyChangedFunction internal constructor(obj: Any?) : BoundFunctionReference(
    1, obj, AudioPanelViewModel::class.java, "onVideoOnlyChanged", "onVideoOnlyChanged(Z)V", 0
), Functions<Any?, Any?> {

    override fun invoke(bool: Any?): Any? {
        invoke(bool as Boolean)
        return UnitValue.INSTANCE
    }

    fun invoke(z: Boolean) {
        (receiver as AudioPanelViewModel).onVideoOnlyChanged(z)
    }
}
