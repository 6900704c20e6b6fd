/*
 * Coroutine body that collects the element's observer and the focus element's target, then passes
 * them with the field, input and context to TextFieldBlock.observeChanges.
 */
package o

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs [TextFieldBlock.observeChanges] for the field.
 */
internal class TextFieldSuspendAction(
    private val field: TextField,
    private val input: FieldInput,
    private val element: ZIndexElement,
    private val focusElement: FocusChangedElement,
    private val context: FieldContext,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The observer is read when the coroutine runs, not when the action is built.
        val callback: FieldObserver = element.observer
        TextFieldBlock.observeChanges(field, input, callback, focusElement.target, context)
    }
}
