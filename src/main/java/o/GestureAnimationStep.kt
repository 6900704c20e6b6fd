package o

internal class GestureAnimationStep(
    private val holder: ColorTransforms.ServiceStartNotAllowedException,
    private val element: HoverableElement
) : (Float, Float) -> Unit {
    override fun invoke(start: Float, end: Float) {
        update(start, end)
    }

    /**
     * Hands the change since the last step to the element and adds what it reports to the holder.
     */
    fun update(start: Float, end: Float) {
        // The holder's total is subtracted from start, so only the change since the last step is
        // passed on. For example, with the holder at 3 and start at 5, 2 is passed. If the element
        // reports 1.5, the holder becomes 4.5, and the unreported 0.5 is passed again on the next
        // step.
        holder.value += element.ServiceStartNotAllowedException(start - holder.value)
    }
}
