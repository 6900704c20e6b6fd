package o

/**
 * Passes the converted array content to the element's change callback.
 */
internal class TextFieldArrayCheckAction(
    private val element: ZIndexElement,
    private val array: ParsableByteArray,
) : () -> Boolean {
    /**
     * Reads the array content at each call, not at construction.
     */
    override fun invoke(): Boolean {
        element.onChange.invoke(
            Converters.convert(array.content)
        )
        return true
    }
}
