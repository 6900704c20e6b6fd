/*
 * Acts as a draw callback that derives a value from SetTargetFragmentUsageViolation.TargetApi with
 * 0.75f, then draws it into the given scope.
 */
package o

import o.served.value
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object ForegroundStarter : (DrawScope) -> Unit {
    override fun invoke(reasons: DrawScope) {
        val score = SetTargetFragmentUsageViolation.TargetApi.value()
        // Built from score on every invocation, so each draw reflects the current TargetApi value.
        val dimmed = SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(score, 0.75f, 0.0f, 0.0f, 0.0f, 14, null)
        DrawScope.value(reasons, dimmed, 0L, 0L, 0.0f, null, 0, 126)
    }
}
