/*
 * Draws a stroked cup-like outline whose side arms tilt with an angle, then fills an inset
 * rectangle clipped to the inside of that outline. drawArc builds per-parameter change flags and
 * skips the body when nothing changed. Otherwise it keeps two paths remembered across calls and
 * passes them, with a 1dp stroke width in pixels, to ArcDrawCallback, which rebuilds and draws
 * both paths each time it is invoked. When endRestartGroup returns a scope, ArcRecomposeCallback
 * is registered so a later restart calls drawArc again with the same arguments and the forced bit
 * set.
 */
package o

internal class ArcDrawCallback(
    private val startX: Float,
    private val startY: Float,
    private val outlinePath: DrawPath,
    private val maskPath: DrawPath,
    private val lineColor: Long,
) : FunctionBase(1)
    , SingleArgFunction<Any?, Any?> {

    /**
     * Rebuilds both paths from the current size on every call, so nothing depends on a previous
     * draw. For example, startX=2 and startY=90 give halfWidth=12, a 45° arm angle, curveDepth=18,
     * curveDrop=9 and controlOffset=9.
     */
    fun draw(load: DrawingScope) {
        val halfWidth = startX * 2f * 3f
        // Only half of startY is converted to radians, so startY=90 tilts each arm by 45° (about
        // 0.785 rad).
        val radiansDouble = startY / 2f * 3.141592653589793 / 180.0
        val radians = radiansDouble.toFloat()
        val left = PackedSize.width(load.getSize()) / 2f - halfWidth
        val right = PackedSize.width(load.getSize()) / 2f + halfWidth
        val centerY = PackedSize.height(load.getSize()) / 2f
        val width = PackedSize.width(load.getSize())
        val angleRad = radians.toDouble()
        val radius = width * 0.6f
        val sine = Math.sin(angleRad)
        val offsetX = sine.toFloat() * radius
        val offsetY = Math.cos(angleRad).toFloat() * radius
        val startPointX = left - offsetX
        // Both branches yield centerY minus |offsetY|, so the arm tips stay above the center line
        // even when the cosine turns negative past startY=180.
        val startPointY = if (offsetY > 0f) centerY - offsetY else offsetY + centerY
        val endPointX = right + offsetX
        val curveDepth = halfWidth * 1.5f
        // startY=0 gives the deepest curve with straight control points, and startY=180 gives a
        // flat curve with control points pulled in by the full curveDepth.
        val angleFraction = startY / 180f
        val curveDrop = (1f - angleFraction) * curveDepth
        val controlOffset = angleFraction * curveDepth
        outlinePath.reset()
        outlinePath.moveTo(startPointX, startPointY)
        outlinePath.lineTo(left, centerY)
        outlinePath.cubicTo(left + controlOffset, centerY + curveDrop, right - controlOffset, centerY + curveDrop, right, centerY)
        outlinePath.lineTo(endPointX, startPointY)
        maskPath.reset()
        // Using the complement swaps sine and cosine, so the inner inset runs across each arm's
        // direction rather than along it.
        val complementAngle = 1.5707963267948966 - angleRad
        val innerOffset = halfWidth * 0.9f
        val complementSine = Math.sin(complementAngle)
        val innerOffsetX = complementSine.toFloat() * innerOffset
        val innerOffsetY = Math.cos(complementAngle).toFloat() * innerOffset
        val clipLeft = Math.min(left + innerOffset, startPointX + innerOffsetX)
        val clipRight = Math.max(right - innerOffset, endPointX - innerOffsetX)
        val clipBottom = startPointY - innerOffsetY
        val innerControlOffset = controlOffset / 2f
        val innerCurveDrop = curveDrop / 4f
        // The mask starts at y=-100, above the canvas top, so the clip leaves the whole open top
        // of the cup uncovered, down to the inner curve.
        maskPath.moveTo(clipLeft, -100f)
        maskPath.lineTo(clipLeft, clipBottom)
        val innerY = centerY - innerOffsetY
        maskPath.lineTo(left + innerOffsetX, innerY)
        maskPath.cubicTo(left + innerOffsetX + innerControlOffset, innerY + innerCurveDrop, right - innerOffsetX - innerControlOffset, innerY + innerCurveDrop, right - innerOffsetX, innerY)
        maskPath.lineTo(clipRight, clipBottom)
        maskPath.lineTo(clipRight, -100f)
        maskPath.close()

        DrawingScope.drawPath(load, outlinePath, lineColor, 0f, StrokeStyle(startX, 0f, 0, 0, null, 30, null), 0, 52)

        // Fill the inset area, clipped to the mask path
        val clipMode = ClipMode.Companion.defaultMode()
        val drawingContext = load.drawingContext()
        val previousSize = drawingContext.getSize()
        // The clip applies only between save and restore, and the size read before clipping is
        // written back afterwards.
        drawingContext.canvas().save()
        drawingContext.transform().clipPath(maskPath, clipMode)
        val insetWidth = PackedSize.width(load.getSize()) - 10f
        val insetHeight = PackedSize.height(load.getSize()) - 10f
        // Width goes in the high 32 bits and height in the low 32 bits, giving a rectangle inset
        // by 5 on every side from a top-left corner of (5, 5).
        val insetSize = PackedSize.of((insetWidth.toBits().toLong() shl 32) or (insetHeight.toBits().toLong() and 0xffffffffL))
        val insetX = 5f.toBits().toLong()
        val insetY = 5f.toBits().toLong() and 0xffffffffL
        val topLeft = PackedOffset.of(insetY or (insetX shl 32))
        DrawingScope.drawRect(load, ColorMath.copyColor(lineColor, 0.3f, 0f, 0f, 0f, 14, null), topLeft, insetSize, 0f, FillStyle.INSTANCE, 0, 104)
        drawingContext.canvas().restore()
        drawingContext.setSize(previousSize)
    }

    override fun invoke(scope: Any?): Any? {
        draw(scope as DrawingScope)
        return UnitResult.INSTANCE
    }
}

internal class ArcRecomposeCallback(
    private var closed: UiModifier,
    private var lineColor: Long,
    private var value: Float,
    private var changed: Int,
    private var defaults: Int,
) : FunctionBase(2)
    , TwoArgFunction<Any?, Any?, Any?> {
    private fun recompose(color: ComposeContext) {
        // Sets the forced bit and remaps the caller's change flags for the restarted call
        val flags = changed or 1
        val lowBits = flags and 0x12492492
        val highBits = flags and 0x24924924
        // Within each 3-bit slot, a lone top bit moves down one place and the other patterns stay.
        // For example, changed=4 gives flags=5, which becomes 3.
        val updatedFlags = (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
        drawArc(closed, lineColor, value, color, updatedFlags, defaults)
    }

    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        recompose(composer as ComposeContext)
        return UnitResult.INSTANCE
    }
}

/**
 * Each of the first three parameters gets a 3-bit slot in dirty, at bits 1-3, 4-6 and 7-9. A set
 * bit in storedOcclusionBehavior marks that parameter as defaulted.
 */
public fun drawArc(
    closed: UiModifier,
    lineWidth: Long,
    angle: Float,
    color: ComposeContext,
    filledTop: Int,
    storedOcclusionBehavior: Int
) {
    var currentLineWidth = lineWidth
    var currentAngle = angle
    val composer = color.startRestartGroup(376002183)
    // Change flags, three bits per parameter
    var dirty = filledTop
    if ((storedOcclusionBehavior and 1) != 0) {
        dirty = dirty or 6
    } else if ((filledTop and 14) == 0) {
        dirty = dirty or (if (composer.changed(closed)) 4 else 2)
    }
    val defaultLineWidth = storedOcclusionBehavior and 2
    if (defaultLineWidth != 0) {
        dirty = dirty or 48
    } else if ((filledTop and 112) == 0) {
        dirty = dirty or (if (composer.changed(currentLineWidth)) 32 else 16)
    }
    val defaultAngle = storedOcclusionBehavior and 4
    if (defaultAngle != 0) {
        dirty = dirty or 384
    } else if ((filledTop and 896) == 0) {
        dirty = dirty or (if (composer.changed(currentAngle)) 256 else 128)
    }
    // Mask 731 checks bit 0 and the low and high bit of each slot. With dirty=2|16|128=146 and a
    // skipping composer the body is skipped. A changed angle sets 256 instead of 128, and the arc
    // is drawn.
    if ((dirty and 731) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        if (defaultLineWidth != 0) {
            currentLineWidth = DefaultColors.lineColor()
        }
        if (defaultAngle != 0) {
            currentAngle = 90f
        }
        composer.startReplaceableGroup(-492369756)
        // The EMPTY check creates the path only on the first pass, so later passes reuse the same
        // object and callbacks reset it instead of allocating.
        var outlineValue = composer.rememberedValue()
        if (outlineValue === ComposeContext.Companion.EMPTY) {
            outlineValue = PlatformPath(null, 1, null)
            composer.updateRememberedValue(outlineValue)
        }
        composer.endReplaceableGroup()
        val outlinePath = outlineValue as DrawPath
        composer.startReplaceableGroup(-492369756)
        var maskValue = composer.rememberedValue()
        if (maskValue === ComposeContext.Companion.EMPTY) {
            maskValue = PlatformPath(null, 1, null)
            composer.updateRememberedValue(maskValue)
        }
        composer.endReplaceableGroup()
        val maskPath = maskValue as DrawPath
        val density = composer.consume(CompositionLocals.localDensity())
        val strokeWidth = (density as ScreenDensity).toPx(DpUnits.of(1.0f))
        val value = ArcDrawCallback(strokeWidth, currentAngle, outlinePath, maskPath, currentLineWidth)
        // Only closed's slot of the change flags is passed on.
        CanvasHost.canvas(closed, value, composer, dirty and 14)
    }
    // The registered callback receives the values after defaults were applied, along with the
    // original flag arguments.
    val arrayClass = composer.endRestartGroup()
    if (arrayClass != null) {
        arrayClass.updateScope(ArcRecomposeCallback(closed, currentLineWidth, currentAngle, filledTop, storedOcclusionBehavior))
    }
}
