package o

/**
 * Passes the controller to the static [LayoutController.value].
 */
internal class TextFieldLayoutApplyAction(
    private val layout: LayoutController,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Uses the static form taking the controller and always reports true.
        LayoutController.value(layout)
        return true
    }
}
