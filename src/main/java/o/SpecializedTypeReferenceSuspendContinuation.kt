package o

import androidx.compose.ui.geometry.Offset

internal class SpecializedTypeReferenceSuspendContinuation(
    private val files: suspend ClickableElement.(Offset) -> Unit,
    private val element: BorderModifierNodeElement,
    private val to: seekTo,
) {
    /**
     * Runs files with element as receiver; its Unit result is dropped.
     */
    suspend fun invokeSuspend() {
        files.invoke(element, Offset.TargetApi(to.ForegroundServiceStartNotAllowedException))
    }
}
