/*
 * Draws twice on a DrawScope through DrawScope.value, with two calls that share one packed size
 * and one second coordinate and differ only in the first coordinate of the offset. Every position
 * and the size are fractions of the scope's componentType size, so the drawing scales with that
 * size.
 */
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

internal object SampleStreamAction : connectToServices(1), Function1<DrawScope, Unit> {
    override fun invoke(load: DrawScope) {
        // top is one third of the size component read by TargetApi, and it becomes the low 32 bits
        // of both offsets and of rectSize.
        val top = Size.TargetApi(load.componentType) / 3.0f

        // Two floats packed into one long: first in the high 32 bits, second in the low 32 bits.
        val rectSize = Size.SuppressLint(
            ((Size.ForegroundServiceStartNotAllowedException(load.componentType) / 5.0f)
                .toBits().toLong() shl 32) or (top.toBits().toLong() and 0xffffffffL)
        )

        // leftX and fifthWidth hold the same fifth; for example, if
        // ForegroundServiceStartNotAllowedException returns 500, leftX is 100 and rightX is 300,
        // leaving one fifth between the two draws.
        val leftX = Size.ForegroundServiceStartNotAllowedException(load.componentType) / 5.0f
        val fifthWidth = Size.ForegroundServiceStartNotAllowedException(load.componentType) / 5.0f

        DrawScope.value(
            load,
            isCompatibleForAdaptationWith.OutcomeReceiver(),
            Offset.ForegroundServiceStartNotAllowedException(
                (leftX.toBits().toLong() shl 32) or (top.toBits().toLong() and 0xffffffffL)
            ),
            rectSize,
            0.0f,
            null,
            0,
            120
        )

        // The color is fetched again for the second call, not reused from the first.
        val colorRight = isCompatibleForAdaptationWith.OutcomeReceiver()
        val rightX = fifthWidth * 3.0f
        DrawScope.value(
            load,
            colorRight,
            Offset.ForegroundServiceStartNotAllowedException(
                (rightX.toBits().toLong() shl 32) or (top.toBits().toLong() and 0xffffffffL)
            ),
            rectSize,
            0.0f,
            null,
            0,
            120
        )
    }
}
