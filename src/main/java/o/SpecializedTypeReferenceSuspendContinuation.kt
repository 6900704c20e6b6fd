package o

internal class SpecializedTypeReferenceSuspendContinuation(
    private val files: suspend ClickableElement.(startActivityFromFragment) -> keyFor,
    private val element: BorderModifierNodeElement,
    private val to: seekTo,
) {
    /**
     * Runs files with element as receiver; its keyFor result is dropped.
     */
    suspend fun invokeSuspend() {
        files.invoke(element, startActivityFromFragment.TargetApi(to.ForegroundServiceStartNotAllowedException))
    }
}
