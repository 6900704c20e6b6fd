/*
 * Handles an ActionEvent by calling index.value() and then destination, but only when the
 * requested flag reads true or the constructor's boolean is set, and afterwards sets visible to
 * false.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SampleQueueSampleExtrasHolderServiceStartNotAllowedException1(
    private val value: Boolean,
    private val index: IndexHolder,
    private val destination: () -> Unit,
    private val requested: Flag<Boolean>,
    private val visible: Flag<Boolean>
) : Lambda<Unit>(1), Function1<ActionEvent, Unit> {
    override fun invoke(event: ActionEvent) = handle(event.payload)

    // Runs the callback when requested or forced, then clears the visible flag
    fun handle(
        payload: Long
    ) {
        // The constructor's value forces the branch even when requested reads false.
        if (SampleQueue.SampleExtrasHolder.value(requested) || this.value) {
            this.index.value()
            destination()
            // visible is cleared only inside the branch, so a skipped event leaves it unchanged.
            SampleQueue.SampleExtrasHolder.value(visible, false)
        }
    }
}
