package core

import android.util.Range
import com.calmezo.camera.CameraManager
import com.calmezo.features.FocusFeature
import com.calmezo.features.RemoteFeature

/**
 * Feature registered under the "focus" key. Listener values are mapped into [FocusFeature]'s range
 * before they are applied.
 */
object FocusController : ClippingBase("focus", object : FeatureParameter.FeatureListener {
    override fun accept(rangeAlias: String, filter: Range<Float>, currentValue: Number) {
        updateFocus(rangeAlias, filter, currentValue.toFloat())
    }

    private fun updateFocus(rangeAlias: String, filter: Range<Float>, currentValue: Float) {
        FocusFeature.updateValue(RangeUtils.Mapper.map(filter, FocusFeature.focusRange, currentValue))
    }
}) {
    // Java callers see static focusEnabled() and setFocusEnabled() instead of the default
    // isEnabled/setEnabled names.
    @JvmStatic
    var enabled: Boolean = false
        @JvmName("focusEnabled") get
        @JvmName("setFocusEnabled") set

    /**
     * Maps the camera's current focus value from [FocusFeature]'s range into this parameter's range
     * and commits it.
     */
    fun syncFromCamera() {
        val normalizedWeight = CameraManager.INSTANCE.controls().focusValue().value().toFloat()
        // This is the reverse of the listener's mapping: camera range to parameter range, so the
        // parameter matches the camera's current focus.
        parameter().updateValue(RangeUtils.Mapper.map(FocusFeature.focusRange, parameter().valueRange(), normalizedWeight))
        parameter().commit()
    }

    override fun onEnable() {
        super.onEnable()
        FeatureCoordinator.INSTANCE.refresh()
    }

    override fun onStart() {
        super.onStart()
        FeatureCoordinator.INSTANCE.refresh()
    }

    override fun onDisable() {
        super.onDisable()
        // Pairs with the refresh calls in onEnable and onStart.
        FeatureCoordinator.INSTANCE.release()
    }

    /**
     * Forwards boolean values to [RemoteFeature].
     */
    class RemoteStateSink : ValueSink {
        override fun accept(value: Any?) {
            // Throws unless value is a non-null Boolean, so only Boolean values may be sent to
            // this sink.
            RemoteFeature.updateFocusState(value as Boolean)
        }
    }
}
