/*
 * On each call, passes the opposite of the stored flag to TextFieldBlock.value and returns true.
 */
package o

/**
 * Calls [TextFieldBlock.value] with the negated flag.
 */
internal class TextFieldValueToggleAction(
    private val element: ZIndexElement,
    private val view: TextFieldView,
    private val flag: Boolean,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // flag never changes, so every call sends the same value.
        TextFieldBlock.value(element, view, !flag)
        return true
    }
}
