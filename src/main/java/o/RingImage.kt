/*
 * Draws an oval ring that fills the space given by the modifier, with the ring's thickness set by
 * the stroke width. The bits of i1 mark arguments left at their defaults, which are replaced by
 * defaults before drawing. Drawing clips the canvas to the ring, then paints either a full
 * 360-degree arc in the tint colour or the bitmap scaled to the full size. Afterwards a restart
 * scope is registered that calls this method again with the values already resolved.
 */
package o

import android.graphics.Bitmap

class RingImage {
    companion object {
        @JvmStatic
        fun drawBitmap(
            closed: Surface, bitmap: Bitmap?, l: Long, f: Float, color: Renderer,
            i: Int, i1: Int
        ) {
            var modifier = closed
            var image = bitmap
            var tint = l
            var strokeWidth = f
            val composer = color.startRestartGroup(-105673080)

            // Change flags: a defaulted argument counts as static, otherwise ask the composer.
            var dirty = i
            // Each argument owns three bits of dirty. With i = 0 and i1 = 15, dirty becomes 6 |
            // 0x10 | 0x180 | 0xc00 = 0xd96, and 0xd96 and 0x16db gives 0x492 = 1170, which is the
            // value the skip test below requires.
            if ((i1 and 1) != 0) {
                dirty = i or 6
            } else if ((i and 0xe) == 0) {
                dirty = i or (if (composer.changedValue(closed)) 4 else 2)
            }
            if ((i1 and 2) != 0) {
                dirty = dirty or 0x10
            }
            if ((i1 and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((i and 0x380) == 0) {
                dirty = dirty or (if (composer.changedLong(l)) 256 else 128)
            }
            if ((i1 and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((i and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedFloat(f)) 2048 else 1024)
            }

            // Skipping is only allowed when the bitmap was left at its default.
            if ((i1 and 2) == 2 && (dirty and 0x16db) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if ((i1 and 1) != 0) {
                    modifier = Surface.Companion
                }
                image = if ((i1 and 2) != 0) null else bitmap
                if ((i1 and 4) != 0) {
                    tint = Colors.defaultColor()
                }
                if ((i1 and 8) != 0) {
                    strokeWidth = Dimensions.dp(4.0f)
                }
                // Turns strokeWidth into pixels using the density read from the composer, so the
                // ring math below works in pixels.
                val stroke = composer.consume(DensityLocals.getLocalDensity()).toPx(strokeWidth)
                val drawModifier = SizeModifiers.fillMaxSize(modifier)
                val drawnBitmap = image
                val arcColor = tint
                DrawingCanvas.draw(drawModifier, { scope: PaintScope ->
                    val insetWidth = SizeValues.width(scope.getSize()) - stroke
                    val insetHeight = SizeValues.height(scope.getSize()) - stroke
                    val arcSize = SizeValues.create(
                        (insetHeight.toBits().toLong() and 0xffffffffL) or (insetWidth.toBits().toLong() shl 32)
                    )
                    val halfStroke = stroke / 2.0f
                    val arcTopLeft = OffsetValues.create(
                        (halfStroke.toBits().toLong() shl 32) or (halfStroke.toBits().toLong() and 0xffffffffL)
                    )

                    // Ring between the full oval and an oval inset by the stroke width.
                    val ring: ShapePath = NativePath()
                    ring.addOval(
                        Bounds(
                            0.0f, 0.0f,
                            SizeValues.width(scope.getSize()),
                            SizeValues.height(scope.getSize())
                        )
                    )
                    val inner: ShapePath = NativePath()
                    // The inner oval starts at (stroke, stroke) and is 2 times stroke smaller in
                    // each direction. With the numbers above it sits at (8, 8) and is 84 by 84.
                    val innerTopLeft = OffsetValues.create(
                        (stroke.toBits().toLong() and 0xffffffffL) or (stroke.toBits().toLong() shl 32)
                    )
                    val innerWidth = SizeValues.width(scope.getSize()) - 2.0f * stroke
                    val innerHeight = SizeValues.height(scope.getSize()) - 2.0f * stroke
                    inner.addOval(
                        BoundsFactory.fromOffsetAndSize(
                            innerTopLeft,
                            SizeValues.create(
                                (innerWidth.toBits().toLong() shl 32) or (innerHeight.toBits().toLong() and 0xffffffffL)
                            )
                        )
                    )
                    // The result is written back into ring, leaving only the area between the two
                    // ovals.
                    ring.op(ring, inner, PathOp.Companion.difference())

                    val clipOp = ClipMode.Companion.intersect()
                    val context = scope.getContext()
                    // The canvas save and restore wrap the clip, so it applies only to this
                    // drawing. The size read here is put back after drawing.
                    val previousSize = context.getSize()
                    context.getCanvas().save()
                    context.getTransform().clipPath(ring, clipOp)
                    if (drawnBitmap == null) {
                        scope.drawArc(arcColor, 0.0f, 360.0f, false, arcTopLeft, arcSize, style = StrokeStyle(stroke))
                    } else {
                        // The destination size is truncated to whole pixels.
                        val width = SizeValues.width(scope.getSize()).toInt()
                        val height = SizeValues.height(scope.getSize()).toInt()
                        val dstSize = IntSizeValues.create(
                            (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
                        )
                        scope.drawImage(BitmapImage(drawnBitmap), dstSize = dstSize)
                    }
                    context.getCanvas().restore()
                    context.setSize(previousSize)
                }, composer, 0)
            }

            // If endRestartGroup returns null, no re-invocation is registered.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { nextComposer: Renderer, _: Int ->
                    // Carries the caller's change flags over to the restarted call.
                    val flags = i or 1
                    // For each three-bit group, bit 0 is kept, bit 1 is set if bit 1 or bit 2 was
                    // set, and bit 2 is kept only if both were set. For example, a group of 4
                    // becomes 2, 6 stays 6 and 2 stays 2.
                    val lowBits = flags and 0x12492492
                    val highBits = flags and 0x24924924
                    val changed = (flags and 0xc9249249.toInt()) or
                        (lowBits or (highBits shr 1)) or
                        ((lowBits shl 1) and highBits)
                    drawBitmap(modifier, image, tint, strokeWidth, nextComposer, changed, i1)
                }
            }
        }
    }
}
