/*
 * Adds an amount taken from an Offset to the value held through InsetsValueAccess. invoke unboxes
 * its two arguments and passes them to value, which first sets two flags on the target's
 * TargetApi_4 and then updates the stored value.
 */
package o

import androidx.compose.ui.geometry.Offset

internal class SeekBinding(private val insets: getSystemGestureInsets) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    override fun invoke(target: Any?, delta: Any?): Any? {
        // Throws ClassCastException unless target is seekTo and delta is
        // Offset.
        value(target as seekTo, (delta as Offset).ForegroundServiceStartNotAllowedException)
        return Unit
    }

    fun value(target: seekTo, delta: Long) {
        target.TargetApi_4.ForegroundServiceStartNotAllowedException = true
        target.TargetApi_4.ServiceStartNotAllowedException = true
        val value = InsetsValueAccess.value(insets)
        // Adds Offset.getArrayClass(delta) to the value just read, so repeated calls accumulate
        // rather than replace.
        InsetsValueAccess.setValue(insets, value + Offset.getArrayClass(delta))
    }
}
