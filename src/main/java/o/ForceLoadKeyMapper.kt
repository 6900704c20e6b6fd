package o

import o.served.ForegroundServiceStartNotAllowedException
import o.served.SuppressLint
import o.served.TargetApi
import o.served.componentType
import o.served.getComponentType

import o.SetTargetFragmentUsageViolation
import o.clearConnections
import o.connectToServices
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Offset

object ForceLoadKeyMapper : connectToServices(1), Function1<DrawScope, Unit> {
    /**
     * Runs invokeBody for its effects on load, then always returns the shared Unit.
     */
    override fun invoke(load: DrawScope): Unit {
        invokeBody(load)
        return Unit
    }

    fun invokeBody(load: DrawScope) {
        clearConnections.SuppressLint(load, "")
        val color = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable()
        // Points are packed as two float bit patterns: first value in the high word, second in the low word
        val start = Offset.ForegroundServiceStartNotAllowedException(
            (0.0f.toBits().toLong() shl 32)
                    or (Size.TargetApi(load.componentType).toBits().toLong() and 0xffffffffL)
        )
        // The low word is masked with 0xffffffffL because toLong sign-extends, so a negative
        // float's bits would otherwise fill the high word with ones. 0.0f has all-zero bits, so
        // its half adds nothing.
        val end = Offset.ForegroundServiceStartNotAllowedException(
            (Size.ForegroundServiceStartNotAllowedException(load.componentType).toBits().toLong() shl 32)
                    or (0.0f.toBits().toLong() and 0xffffffffL)
        )
        DrawScope.SuppressLint(load, color, start, end, 4.0f, 0, 0.0f, 0, 496)
    }
}
