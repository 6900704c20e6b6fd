/*
 * Connects the shared exposure arc to the ExposureControls handler by holding observable values
 * for enabled, label, visibility, exposure and the two marks; subclasses react through
 * onEnabledChanged and onExposureChanged. Exposure is kept inverted against the arc: an arc value
 * v is published as 1 - v, and setExposure writes 1 - value back. setEnabled adds or removes the
 * arc listener on the state dispatcher, then calls onEnabledChanged after 150 ms, while a job
 * carrying the same flag runs on the worker dispatcher.
 */
package app

import android.util.Range
import com.calmezo.camera.utils.ExposureConfig
import com.calmezo.features.ExposureArcFeature
import com.calmezo.features.ExposureFeature
import com.calmezo.features.ReticlesFeature
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class ExposureArcController(
    private val scope: CoroutineScope,
    private val stateDispatcher: CoroutineDispatcher,
    private val workerDispatcher: CoroutineDispatcher
) : ExposureControls.Handler {
    protected val controllerScope: CoroutineScope
        get() = scope
    protected val dispatcher: CoroutineDispatcher
        get() = workerDispatcher

    private val enabledValue = observableValueOf(false)

    private val labelValue = observableValueOf("")

    private val visibleValue = observableValueOf(false)

    /**
     * Starts as the inverse of the arc's current value, so an arc at 0.25 gives 0.75.
     */
    private val exposureValue = observableValueOf(1f - ExposureArcFeature.arc.currentValue())

    private val lowerMarkValue = observableValueOf(-1f)

    private val upperMarkValue = observableValueOf(-1f)

    private val arcListener = `ExposureArcController$ArcListener`(this) as ExposureArc.Listener

    /**
     * Each config value that arrives re-reads the arc and pushes the inverted value through
     * updateExposure, so subclasses are told too.
     */
    private val configObserver = ValueObserver<ExposureConfig> {
        updateExposure(1f - ExposureArcFeature.arc.currentValue())
    }

    init {
        // initial arc position, mapped into the 0.01..1 range
        val factor = Math.sqrt(.75).toFloat()
        ExposureArcFeature.arc.setInitialValue(
            remapRange(defaultArcRange(), Range(.01f, 1f), 1f - factor)
        )
    }

    final override fun enabledState(): ObservableValue<Boolean> = enabledValue

    final override fun labelState(): ObservableValue<String> = labelValue

    final override fun visibleState(): ObservableValue<Boolean> = visibleValue

    final override fun exposureState(): ObservableValue<Float> = exposureValue

    final override fun lowerMarkState(): ObservableValue<Float> = lowerMarkValue

    final override fun upperMarkState(): ObservableValue<Float> = upperMarkValue

    final override fun setExposure(value: Float) {
        // the arc is only moved when the user is not adjusting it
        if (!ExposureArcFeature.arc.isAdjusting()) {
            // Inverts back, so an exposure of 0.3 puts the arc at 0.7.
            ExposureArcFeature.arc.setValue(1f - value)
        }
    }

    /**
     * The value is set before onExposureChanged runs, so the subclass reads the new exposure.
     */
    fun updateExposure(value: Float) {
        exposureState().setValue(value)
        onExposureChanged()
    }

    final override fun reset() {
        ExposureHelpers.Notifier.notifyReset()
        ExposureArcFeature.arc.reset()
        ExposureStore.reset()
    }

    final override fun clear() {
        ExposureStore.clear()
    }

    fun setEnabled(enabled: Boolean) {
        // Listener changes and the state write share one dispatcher; onEnabledChanged waits 150 ms
        // after them.
        scope.launch(stateDispatcher) {
            enabledState().setValue(enabled)
            if (enabled) {
                ExposureArcFeature.arc.addListener(arcListener)
            } else {
                ExposureArcFeature.arc.removeListener(arcListener)
            }
            delay(150L)
            onEnabledChanged(enabled)
        }
        // Has no ordering with the coroutine above, since it runs on its own dispatcher.
        scope.launch(
            workerDispatcher,
            block = `ExposureArcController$EnabledJob`(enabled, this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    final override fun resetExposure() {
        val arc = ExposureArcFeature.arc
        // Resetting first makes currentValue return the reset position.
        arc.reset()
        updateExposure(1f - arc.currentValue())
    }

    final override fun dismissReticles(): Boolean {
        // Hides the reticles only when they are visible and the controller is enabled; true means
        // the request was handled.
        if (ReticlesFeature.isVisible() && enabledState().getValue()) {
            ReticlesFeature.setVisible(false)
            return true
        }
        return false
    }

    final override fun applyManualMode(): Boolean {
        // Returns true only while exposure is manual, after switching the reticles to manual mode.
        if (ExposureFeature.isManual()) {
            ReticlesFeature.setMode(ReticlesFeature.Mode.MANUAL)
            return true
        }
        return false
    }

    final override fun onLevelChanged(value: Float) {
    }

    abstract fun onEnabledChanged(enabled: Boolean)

    abstract fun onExposureChanged()

    final override fun onShown() {
    }

    final override fun onHidden() {
    }
}
