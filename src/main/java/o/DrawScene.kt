/*
 * Draws an outline with rounded corners around a host, with a gap in the middle of its left and
 * right sides that narrows while the sources are active and widens when they are not, in a color
 * that also follows that state. The gap size and color go through animation calls that return
 * state holders. A drawing lambda kept in the brush reads those holders each time it runs. The
 * function registers itself to be called again with a fresh brush, converting its change flags.
 */
package o

/**
 * Returns the current value held by the animated gap state.
 */
public fun readFloatFrom(state: Internal<Float>): Float {
    val floatValue: Float = readFloat(state)
    return floatValue
}

/**
 * Returns the current color held by the animated color state.
 */
public fun readLongFrom(state: Internal<ColorValue>): ColorValue {
    val res = TracesWrittenAvailableTest(state)
    return res
}

public fun drawScene(
    host: Host,
    sources: Sources,
    brush: Brush,
    changed: Int,
) {
    val activeBrush: Brush = brush.startRestartGroup(1087077925)
    var dirty: Int = changed
    // When the caller left the host's bits unset, they record whether the host changed: 4 for
    // changed, 2 for unchanged.
    if ((changed and 0xe) == 0) {
        dirty = (if (activeBrush.changed(host)) 4 else 2) or changed
    }
    // The same for sources, using 32 for changed and 16 for unchanged.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (activeBrush.changed(sources)) 32 else 16)
    }
    // Skips only when the masked bits equal exactly 2 plus 16, meaning both arguments were
    // reported unchanged and the other checked bits are clear.
    if ((dirty and 0x5b) == 18 && activeBrush.isSkipping()) {
        activeBrush.skipToGroupEnd()
    } else {
        val density = activeBrush.consume(Locals.density())
        val strokeWidth: Float = density.toPixels(Dimension(2.0f))
        // The gap is half of the opening on each side, so an active source leaves 6 pixels open
        // and an inactive one leaves 40.
        val gapTarget: Float = if (sources.isActive()) 3.0f else 20.0f
        val gapState: Internal<Float> = FloatAnimations.animate(gapTarget, brush = activeBrush, changed = 0)
        val colorTarget: ColorValue =
            if (sources.isActive()) {
                Palette.activeColor()
            } else {
                Palette.inactiveColor()
            }
        val colorState: Internal<ColorValue> =
            ColorAnimations.animate(colorTarget, brush = activeBrush, changed = 0)
        activeBrush.startGroup(1618982084)
        val gapChanged: Boolean = activeBrush.changed(gapState)
        val widthChanged: Boolean = activeBrush.changed(strokeWidth)
        val colorChanged: Boolean = activeBrush.changed(colorState)
        var onDraw: Any? = activeBrush.rememberedValue()
        // The lambda is rebuilt only when a state holder or the stroke width differs from the last
        // run, or nothing is stored yet; animated values are still picked up because the lambda
        // reads the holders when it draws.
        if (gapChanged or widthChanged or colorChanged || onDraw === Brush.EMPTY) {
            onDraw = { surface: DrawSurface ->
                val halfHeight: Float = surface.size.height / 2.0f
                // Rounded outline that leaves a gap of the animated size in the middle of the left and right sides.
                val path = NativePath()
                path.moveTo(0.0f, halfHeight - readFloatFrom(gapState))
                path.lineTo(0.0f, 10.0f)
                path.cubicTo(0.0f, 5.0f, 5.0f, 0.0f, 10.0f, 0.0f)
                path.lineTo(surface.size.width - 10.0f, 0.0f)
                path.cubicTo(
                    surface.size.width - 5.0f,
                    0.0f,
                    surface.size.width,
                    5.0f,
                    surface.size.width,
                    10.0f,
                )
                path.lineTo(surface.size.width, halfHeight - readFloatFrom(gapState))
                path.moveTo(0.0f, readFloatFrom(gapState) + halfHeight)
                path.lineTo(0.0f, surface.size.height - 10.0f)
                path.cubicTo(
                    0.0f,
                    surface.size.height - 5.0f,
                    5.0f,
                    surface.size.height,
                    10.0f,
                    surface.size.height,
                )
                path.lineTo(surface.size.width - 10.0f, surface.size.height)
                path.cubicTo(
                    surface.size.width - 5.0f,
                    surface.size.height,
                    surface.size.width,
                    surface.size.height - 5.0f,
                    surface.size.width,
                    surface.size.height - 10.0f,
                )
                path.lineTo(surface.size.width, halfHeight + readFloatFrom(gapState))
                surface.drawPath(
                    path,
                    ColorValue.Shadow.copy(alpha = 0.5f),
                    style = StrokeStyle(strokeWidth + 2.0f),
                )
                surface.drawPath(
                    path,
                    readLongFrom(colorState),
                    style = StrokeStyle(strokeWidth),
                )
            }
            // In the lambda, the first, two-pixel-wider translucent stroke sits under the colored
            // one as a shadow, and the corners use radius 10 with control points at 5.
            activeBrush.updateRememberedValue(onDraw)
        }
        activeBrush.endGroup()
        // Passes on only the host's bits of the dirty flags.
        CanvasDrawing.draw(
            host,
            onDraw as (DrawSurface) -> Unit,
            activeBrush,
            dirty and 0xe,
        )
    }
    activeBrush.endRestartGroup()?.updateScope { nextBrush: Brush, _: Int ->
        // Forces the restarted call and converts the caller's change flags for it.
        val flags: Int = changed or 1
        // Example: changed 4 gives flags 5, lowBits 0 and highBits 4, so the result is 1 or 2
        // equals 3; changed 2 gives flags 3 and also yields 3.
        val lowBits: Int = flags and 0x12492492
        val highBits: Int = flags and 0x24924924
        drawScene(
            host,
            sources,
            nextBrush,
            (flags and 0xc9249249.toInt()) or (highBits shr 1) or lowBits or ((lowBits shl 1) and highBits),
        )
    }
}

private fun readFloat(state: Internal<Float>): Float {
    return state.value
}

private fun TracesWrittenAvailableTest(state: Internal<ColorValue>): ColorValue {
    val color: ColorValue = state.value
    return color
}
