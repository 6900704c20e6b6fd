package o

import o.served.ForegroundServiceStartNotAllowedException
import o.served.SuppressLint
import o.served.TargetApi
import o.served.componentType
import o.served.getComponentType
import o.served.value
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Offset

object LoadGuard : connectToServices(1), Function1<DrawScope, Unit> {

    /**
     * Runs checkLoad only for its side effects; the result is always Unit.
     */
    public final override fun invoke(sam: DrawScope): Unit {
        checkLoad(sam)
        return Unit
    }

    fun checkLoad(sam: DrawScope) {
        // f is computed once and reused below, where the second call gets f - 4, so f = 24 gives
        // 20.
        val f = Size.TargetApi(sam.componentType)
        DrawScope.value(sam, SetTargetFragmentUsageViolation.TargetApi.value(), 0.toLong(), 0.toLong(), 0.0f, null, 0, 126)
        // offset packed from the float bits of x = 0f (high word) and y = 2f (low word)
        DrawScope.value(sam, SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(),
            Offset.ForegroundServiceStartNotAllowedException(1073741824L),
            Size.SuppressLint(sam.componentType, f - 4.0f), 0.0f, null, 0, 120)
    }
}
