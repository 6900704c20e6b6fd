/*
 * Warns once for each new highest press extent above 1 by showing a non-cancelable alert and
 * playing an error tone; the shared LongRef keeps the highest extent warned about so far.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Ref

internal class LongInputHandler(
    private val lastValue: Ref.LongRef,
    private val service: CameraFragment
) : (Long) -> Unit {
    fun showWarning(pressExtent: Long) {
        if (pressExtent <= 1) return

        // Only warn again for a value larger than the last one warned about
        if (pressExtent <= lastValue.element) return

        // Stored before the dialog shows, so after a warning at 5, later extents of 3 or 5 stay
        // silent but 6 warns.
        lastValue.element = pressExtent
        val usableContext: Context = service.requireContext()

        val builder = DialogBuilder(usableContext, R.style.Theme_MaterialComponents_DayNight_Dialog_Alert)
        builder.setTitle(R.string.careful_there)
        builder.setMessage(R.string.irreversible_is_irreversible)
        builder.setPositiveButton(R.string.understood, null)
        builder.setCancelable(false)
        builder.show()

        service.soundPlayer.playErrorTone()
    }

    /**
     * Lets the handler be passed wherever a (Long) -> Unit callback is expected.
     */
    override fun invoke(pressExtent: Long) {
        showWarning(pressExtent)
    }
}
