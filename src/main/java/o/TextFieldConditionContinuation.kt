package o

import o.dismissInternal

/**
 * Activates the field when the received flag and the element's state are
 * both true, and deactivates it otherwise.
 */
internal class TextFieldConditionContinuation(
    private val element: ZIndexElement,
    private val string: FieldText,
    private val input: FieldInput,
    private val array: ParsableByteArray,
    private val context: FieldContext,
) : ValueCollector<Boolean> {
    override suspend fun accept(value: Boolean) {
        // The state is read only when value is true, and the cast throws if activeState is not a
        // dismissInternal.
        if (value && (element.activeState as dismissInternal<Boolean>).ForegroundServiceStartNotAllowedException()) {
            TextFieldBlock.activate(string, element, input, array, context)
        } else {
            TextFieldBlock.deactivate(element)
        }
    }
}
