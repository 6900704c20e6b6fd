package o

internal class SpecializedTypeReferenceSuspendContinuation(
    private val files: suspend ClickableElement.(startActivityFromFragment) -> Unit,
    private val element: BorderModifierNodeElement,
    private val to: seekTo,
) {
    /**
     * Runs files with element as receiver; its Unit result is dropped.
     */
    suspend fun invokeSuspend() {
        files.invoke(element, startActivityFromFragment.TargetApi(to.ForegroundServiceStartNotAllowedException))
    }
}
