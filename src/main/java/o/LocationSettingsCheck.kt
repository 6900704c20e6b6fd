/*
 * Pushes a list of numeric values into an ExposureController as label text, then selects the
 * matching entry and re-applies the controller's enabled state. It runs as a coroutine body.
 * invoke goes through create to get a fresh instance bound to the caller's completion, then runs
 * invokeSuspend on it once with Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class LocationSettingsCheck(
    private val controller: ExposureController,
    private val values: List<Float>,
    private val format: DecimalFormat,
    private val selectedValue: Float,
    completion: checkDeviceLocationSettings<in LocationSettingsCheck>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        // A getIterator.TargetApi result makes its held exception be rethrown before any
        // controller state changes.
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        val labels = controller.getLabels()
        val size = values.size
        // Builds one label per value in the same order, so label i describes values[i]; a value
        // formatted as "2.0" becomes "2".
        val labelTexts = Array(size) { i ->
            val text: String = format.format(values[i])
            // Removes every ".0" from the formatted value
            clearProgressDialogMessage.TargetApi(text, ".0", "", false)
        }
        labels.ServiceStartNotAllowedException(labelTexts)
        // indexOf gives the first matching position, or -1 when selectedValue is absent from
        // values.
        controller.getSelectedIndex().ServiceStartNotAllowedException(values.indexOf(selectedValue))
        val enabled = controller.getEnabledState().ForegroundServiceStartNotAllowedException()
        ExposureController.updateEnabled(controller, enabled as Boolean)
        return Unit
    }

    private fun value(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        return (create(scope, completion) as LocationSettingsCheck).invokeSuspend(Unit)
    }

    /**
     * The input argument is ignored; the new instance only copies the captured constructor values.
     */
    override fun create(input: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return LocationSettingsCheck(
            controller,
            values,
            format,
            selectedValue,
            completion as checkDeviceLocationSettings<in LocationSettingsCheck>
        ) as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        return value(scope, completion)
    }
}
