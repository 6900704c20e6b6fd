package o

/**
 * Calls [LayoutController.value] on the given controller and reports success.
 */
internal class TextFieldLayoutValueAction(
    private val layout: LayoutController,
) : () -> Boolean {
    /**
     * Reports true whatever the controller call does or changes.
     */
    override fun invoke(): Boolean {
        layout.value()
        return true
    }
}
