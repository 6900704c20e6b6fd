/*
 * Draws onto the given DrawScope: first a stroked shape sized from the scope, then a line across
 * it under a -45 transform about a pivot. The state captured before the transform is passed back
 * at the end.
 */
package o

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Offset

internal object DrawingCallback : Lambda<Unit>(1), Function1<DrawScope, Unit> {

    override fun invoke(image: DrawScope) {
        draw(image)
    }

    fun draw(image: DrawScope) {
        // Half of the first size component minus the 3.0f also used as stroke width, so a
        // component of 100 gives 48.5.
        val radius = (Size.ForegroundServiceStartNotAllowedException(image.getComponentType())
                - 3.0f) / 2.0f
        val circleColor = isCompatibleForAdaptationWith.`TelephonyCallback$DisplayInfoListener`()
        val stroke = onContentChanged(3.0f, 0.0f, 0, 0, null, 30, null)
        DrawScope.value(image, circleColor, radius, 0L, 0.0f, stroke as onAbandon, 0, 108)

        val pivot = image.TypeReference()
        val drawState = image.value()
        val savedState = drawState.SuppressLint()
        drawState.ForegroundServiceStartNotAllowedException().TargetApi()
        // The -45.0f is applied between capturing savedState and handing it back, so only the line
        // is drawn under it.
        drawState.value().SuppressLint(-45.0f, pivot)
        val lineColor = isCompatibleForAdaptationWith.`TelephonyCallback$DisplayInfoListener`()

        // Two floats packed into one long: the first in the high 32 bits, the second in the low 32 bits.
        val halfHeight = Size.TargetApi(image.getComponentType()) / 2.0f
        val start = Offset.ForegroundServiceStartNotAllowedException(
            (halfHeight.toBits().toLong() and 0xffffffffL) or (0.0f.toBits().toLong() shl 32)
        )
        val width = Size.ForegroundServiceStartNotAllowedException(image.getComponentType())
        val height = Size.TargetApi(image.getComponentType())
        // With width 100 and height 40, start packs (0, 20) and end (100, 20), so both ends sit at
        // half the height.
        val end = Offset.ForegroundServiceStartNotAllowedException(
            ((height / 2.0f).toBits().toLong() and 0xffffffffL) or (width.toBits().toLong() shl 32)
        )

        DrawScope.SuppressLint(image, lineColor, start, end, 3.0f, 0, 0.0f, 0, 496)
        drawState.ForegroundServiceStartNotAllowedException().ForegroundServiceStartNotAllowedException()
        drawState.ServiceStartNotAllowedException(savedState)
    }
}
