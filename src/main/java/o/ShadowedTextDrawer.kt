/*
 * Draws a rectangle with a shadow layer onto a canvas taken from a DrawScope. invoke casts its
 * argument and hands it to drawShadow. drawShadow sets the color and shadow layer on the Paint
 * from paintWrapper, using the constructor values. It then computes the four edges and two corner
 * values and passes them, with paintWrapper, to canvas.value.
 */
package o

import android.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size

/**
 * dx, dy, radius and spread go through drawScope.TargetApi before use; sizeFactor and heightFactor
 * scale the drawing area's width and height.
 */
internal class ShadowedTextDrawer(
    private val dx: Float,
    private val dy: Float,
    private val radius: Float,
    private val color: Long,
    private val sizeFactor: Float,
    private val heightFactor: Float,
    private val spread: Float
) : connectToServices(1), Function1<Any?, Any?> {

    /**
     * The receiver must be a DrawScope; any other type fails the cast with ClassCastException.
     */
    override fun invoke(receiver: Any?): Any? {
        drawShadow(receiver as DrawScope)
        // The result is always Unit, so callers get only the drawing side effect.
        return Unit
    }

    fun drawShadow(drawScope: DrawScope) {
        // The canvas is fetched again on every call.
        val canvas = drawScope.value().ForegroundServiceStartNotAllowedException()
        // The cast fails with ClassCastException if onFragmentDestroyed returns another type; this
        // same wrapper is the last argument to canvas.value.
        val paintWrapper = onFragmentDestroyed() as onActivityStopped
        val paint: Paint = paintWrapper.SuppressLint()
        val defaultColor = SetTargetFragmentUsageViolation.getComponentType()
        // ushr 32 keeps the upper 32 bits of the Long from TargetApi, and toInt then yields the
        // paint color.
        val paintColor = getSearch.ForegroundServiceStartNotAllowedException(
            SetTargetFragmentUsageViolation.TargetApi(
                defaultColor,
                onActivityPreStopped.`Spatializer$OnSpatializerStateChangedListener`() as SingleGeneratedAdapterObserver
            ) ushr 32
        )
        paint.color = paintColor.toInt()
        val dxPx = drawScope.TargetApi(dx)
        val dyPx = drawScope.TargetApi(dy)
        val radiusPx = drawScope.TargetApi(radius)
        // The constructor color gets the same upper-32-bit treatment as the default color.
        val shadowColor = SetTargetFragmentUsageViolation.TargetApi(
            color,
            onActivityPreStopped.`Spatializer$OnSpatializerStateChangedListener`() as SingleGeneratedAdapterObserver
        ) ushr 32
        paint.setShadowLayer(dxPx, dyPx, radiusPx, getSearch.ForegroundServiceStartNotAllowedException(shadowColor).toInt())

        // Rectangle scaled by the size factors, centred in the draw area and shifted by the offsets
        val leftOffset = drawScope.TargetApi(dy)
        val width = Size.ForegroundServiceStartNotAllowedException(drawScope.getComponentType())
        val scaledWidthBase = Size.ForegroundServiceStartNotAllowedException(drawScope.getComponentType())
        // If both width calls return 100 and sizeFactor is 0.8, the inset is (100 - 80) / 2 = 10.
        val horizontalInset = (width - scaledWidthBase * sizeFactor) / 2.0F
        val topOffset = drawScope.TargetApi(radius)
        val verticalInset = (Size.TargetApi(drawScope.getComponentType()) -
                Size.TargetApi(drawScope.getComponentType()) * heightFactor) / 2.0F
        val rightOffset = drawScope.TargetApi(dy)
        val rightWidth = Size.ForegroundServiceStartNotAllowedException(drawScope.getComponentType())
        val rightInset = (Size.ForegroundServiceStartNotAllowedException(drawScope.getComponentType()) -
                Size.ForegroundServiceStartNotAllowedException(drawScope.getComponentType()) * sizeFactor) / 2.0F
        val bottomOffset = drawScope.TargetApi(radius)
        val size = drawScope.getComponentType()
        val bottomHeight = Size.TargetApi(size)
        // If the height is 50 and heightFactor is 0.5, the top edge is 12.5 plus the offset and
        // the bottom is 25 + 12.5 plus the offset.
        val bottomInset = (Size.TargetApi(drawScope.getComponentType()) -
                Size.TargetApi(drawScope.getComponentType()) * heightFactor) / 2.0F
        val cornerX = drawScope.TargetApi(spread)
        val cornerY = drawScope.TargetApi(spread)
        // The argument order is left, top, right, bottom, two corner values, then paintWrapper.
        canvas.value(
            leftOffset + horizontalInset,
            topOffset + verticalInset,
            rightInset + (rightOffset + rightWidth * sizeFactor),
            bottomOffset + bottomHeight * heightFactor + bottomInset,
            cornerX,
            cornerY,
            paintWrapper
        )
    }
}
