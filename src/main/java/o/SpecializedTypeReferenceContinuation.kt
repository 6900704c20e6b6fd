/*
 * Branches on whether BoxChildDataElement.value finds a match for next. A match gets two flags
 * set, a block built from element handed with scope to
 * setDeviceInfo.ServiceStartNotAllowedException, and its own Offset sent to onFound. No match
 * hands off a different element block and sends an Offset taken from api to onMissing.
 */
package o

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.geometry.Offset

internal class SpecializedTypeReferenceContinuation(
    private val scope: CoroutineScope,
    private val onFound: Function1<Offset, Unit>,
    private val onMissing: Function1<Offset, Unit>?,
    private val api: ColorTransforms.TargetApi<seekTo>,
    private val element: BorderModifierNodeElement,
) {
    /**
     * Returns Unit when BoxChildDataElement.value gives a match; otherwise returns onMissing's
     * result, or null when onMissing is null.
     */
    suspend fun invokeSuspend(next: hasNext): Unit? {
        val to = BoxChildDataElement.value(next)
        return if (to != null) {
            // Both flags are set before the hand-off and before onFound runs.
            to.TargetApi_4.ForegroundServiceStartNotAllowedException = true
            to.TargetApi_4.ServiceStartNotAllowedException = true
            // Mask 3: context and start keep their defaults
            setDeviceInfo.ServiceStartNotAllowedException(scope, null, null, `BoxChildDataElement$createSpecializedTypeReference$5$7$5`(element, null), 3)
            onFound.invoke(Offset.TargetApi(to.ForegroundServiceStartNotAllowedException))
            Unit
        } else {
            setDeviceInfo.ServiceStartNotAllowedException(scope, null, null, `BoxChildDataElement$createSpecializedTypeReference$5$7$3`(element, null), 3)
            onMissing?.invoke(Offset.TargetApi(api.ServiceStartNotAllowedException.ForegroundServiceStartNotAllowedException))
        }
    }
}
