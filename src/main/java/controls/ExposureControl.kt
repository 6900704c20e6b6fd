/*
 * Presents exposure as a slider whose position is the inverse of ExposureManager's normalized
 * value, converting in both directions. Reads from the manager go through updateValue, which
 * writes valueState and then calls the subclass hook onValueUpdated. Slider writes go through
 * applyValue to the remote session and the manager. setEnabled adds or removes a value listener on
 * the manager and calls onEnabledChanged after a short delay. Lock and unlock check ExposureLock
 * before sending requests to the remote session.
 */
package controls

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.calmezo.camera.utils.ExposureConfig
import com.calmezo.remote.RemoteData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o.getCurrentAdIndexInAdGroup

/**
 * Subclasses supply only onEnabledChanged and onValueUpdated; every other member of the slider
 * interface is final here.
 */
abstract class ExposureControl : SliderControl {
    private val controlScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private val observerScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private val enabledState: MutableState<Boolean> = mutableStateOf(false)
    private val labelState: MutableState<String> = mutableStateOf("")
    private val selectedState: MutableState<Boolean> = mutableStateOf(false)

    // The slider runs inverted relative to the controller's normalized value.
    private val valueState: MutableState<Float> = mutableStateOf(1.0f - ExposureManager.getNormalizedValue())
    private val secondaryValueState: MutableState<Float> = mutableStateOf(-1.0f)
    private val tertiaryValueState: MutableState<Float> = mutableStateOf(-1.0f)

    /**
     * A value change launches a task on the IO scope rather than updating state inline; newValue
     * is not passed to that task.
     */
    private val valueListener: ExposureController.Listener = object : ExposureController.Listener {
        override fun onValueChanged(newValue: Float) {
            controlScope.launch(
                block = `ExposureControl$ValueChangedTask`(this@ExposureControl, null)
                        as suspend CoroutineScope.() -> Unit
            )
        }
    }

    internal val exposureConfigObserver: getCurrentAdIndexInAdGroup<ExposureConfig> =
        getCurrentAdIndexInAdGroup<ExposureConfig> { config -> onExposureConfigChanged(config) }

    final override fun getEnabledState(): MutableState<Boolean> {
        return enabledState
    }

    final override fun getLabelState(): MutableState<String> {
        return labelState
    }

    final override fun getSelectedState(): MutableState<Boolean> {
        return selectedState
    }

    final override fun getValueState(): MutableState<Float> {
        return valueState
    }

    final override fun getSecondaryValueState(): MutableState<Float> {
        return secondaryValueState
    }

    final override fun getTertiaryValueState(): MutableState<Float> {
        return tertiaryValueState
    }

    /**
     * The config argument is ignored; the value is read again from the manager, so a normalized
     * 0.3 puts the slider at 0.7.
     */
    private fun onExposureConfigChanged(config: ExposureConfig) {
        updateValue(1.0f - ExposureManager.getNormalizedValue())
    }

    /**
     * For example, level 0.25 sends and stores 0.75; in automatic mode the call has no effect.
     */
    final override fun applyValue(level: Float) {
        // Manual values are only pushed while the controller is not in automatic mode.
        if (!ExposureManager.isAutomatic()) {
            // With no session the remote send is skipped, but the manager below is still updated.
            RemoteData.session()?.sendExposure(1.0f - level)
            ExposureManager.setNormalizedValue(1.0f - level)
        }
    }

    fun updateValue(level: Float) {
        getValueState().value = level
        onValueUpdated()
    }

    final override fun reset() {
        ExposureDefaults.restore()
        ExposureManager.reset()
        ControlPanel.refresh()
    }

    final override fun dismiss() {
        ControlPanel.hide()
    }

    /**
     * The IO and Main coroutines are launched independently, so their relative order is not fixed,
     * and enabledState is written from the IO thread.
     */
    fun setEnabled(enabled: Boolean) {
        controlScope.launch {
            enabledState.value = enabled
            if (enabled) {
                ExposureManager.addListener(valueListener)
            } else {
                ExposureManager.removeListener(valueListener)
            }
            // Give the controller a moment before subclasses react to the change.
            delay(150L)
            onEnabledChanged(enabled)
        }
        observerScope.launch(
            block = `ExposureControl$EnabledTask`(enabled, this, null)
                    as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * The value is read back after the reset so the slider shows the manager's post-reset value,
     * inverted.
     */
    final override fun resetValue() {
        ExposureManager.reset()
        val normalizedValue = ExposureManager.getNormalizedValue()
        updateValue(1.0f - normalizedValue)
    }

    /**
     * Returns true whenever a lock exists, even if there is no session to send the unlock to.
     */
    final override fun unlock(): Boolean {
        if (ExposureLock.isLocked()) {
            RemoteData.session()?.sendUnlock()
            return true
        }
        return false
    }

    /**
     * Returns true whenever no lock exists, even if there is no session to send the lock to.
     */
    final override fun lock(): Boolean {
        if (ExposureLock.isLocked()) {
            return false
        }
        val device = RemoteData.session()
        if (device != null) {
            RemoteDevice.sendLock(device)
        }
        return true
    }

    /**
     * Previewing changes nothing; only applyValue moves the manager.
     */
    final override fun previewValue(level: Float) {
    }

    abstract fun onEnabledChanged(enabled: Boolean)

    abstract fun onValueUpdated()

    final override fun onShown() {
    }

    final override fun onHidden() {
    }
}
