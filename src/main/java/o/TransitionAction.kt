/*
 * Serves as a draw callback. Each call clamps the animatable's value to 0..1 and uses it as the
 * alpha of a vertical stroke. The stroke runs from top to bottom along the left edge of the
 * rectangle that the current layout state gives for the keyframe offset of the frame range start.
 */
package o

/**
 * アニメーション値に応じた透明度で線を描画する
 */
internal class TransitionAction(

    private val compat: Animatable<Float, AnimationVector1D>,

    private val keyframes: KeyframeSource,

    private val duration: FrameSource,

    private val style: LayoutStateHolder,

    private val backgroundResId: LaunchedFragmentTag
) : (DrawResult) -> Unit {

    override fun invoke(result: DrawResult) {
        result.drawAt()
    }

    fun DrawResult.drawAt() {
        prepare()
        val internalScale = Screen.clamp(compat.internalState.valueState.value as Float, 0f, 1f)
        // A fully transparent stroke shows nothing, so the lookup and drawing are skipped.
        if (internalScale == 0f) return

        val keyframe = keyframes.mapOffset(PackedRange.start(duration.range))
        val specialized = style.layoutState.current()?.specialized?.layout?.PixelsView(keyframe)
                ?: SupportTransition(0f, 0f, 0f, 0f)
        val shortsidePx = toPixels(lineThickness())
        val halfSide = shortsidePx / 2f
        // Offsetting by half the thickness puts the stroke's left edge on the rectangle's left
        // edge; for example, left 10 and thickness 4 give x = 12.
        var lineX = specialized.left + halfSide
        val maxX = PackedSize.width(packedSize()) - halfSide
        // Keeps the whole stroke inside the canvas; for example, width 100 and thickness 4 cap x
        // at 98.
        if (lineX > maxX) {
            lineX = maxX
        }
        // 上位32ビットにx、下位32ビットにyを詰めた座標
        val start = PackedOffset.of(
            (lineX.toBits().toLong() shl 32) or (specialized.top.toBits().toLong() and 0xffffffffL)
        )
        // The mask stops toLong's sign extension from overwriting x when the y bits have their top
        // bit set, as for negative values.
        val end = PackedOffset.of(
            (specialized.bottom.toBits().toLong() and 0xffffffffL) or (lineX.toBits().toLong() shl 32)
        )

        applyTransition(backgroundResId, start, end, shortsidePx, alpha = internalScale)
    }
}
