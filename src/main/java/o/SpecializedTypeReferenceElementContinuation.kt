/*
 * Suspend wrapper that just calls ForegroundServiceStartNotAllowedException on the stored element.
 */
package o

internal class SpecializedTypeReferenceElementContinuation(
    private val element: BorderModifierNodeElement,
) {
    suspend fun invokeSuspend() {
        element.ForegroundServiceStartNotAllowedException()
    }
}
