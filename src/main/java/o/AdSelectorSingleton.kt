/*
 * Draws a plus sign in lineColor with 5-wide strokes, sized from the draw area's height and
 * centred left of its upper-left third.
 */
package o

internal object AdSelectorSingleton : Function1<CanvasScope, Unit> {
  override fun invoke(scope: CanvasScope) {
    val w = Metrics.widthOf(scope.drawState)
    val h = Metrics.heightOf(scope.drawState)
    // For a 300 by 120 area, the arm half-length is 20 and the centre is about (93.3, 40), so the
    // vertical stroke runs from y 20 to 60; each point packs x's float bits high and y's masked
    // bits low.
    val circleR = h / 6f
    val centerX = w / 3f - circleR / 3f
    val centerY = h / 3f

    // Vertical stroke
    scope.draw(
      strokeColor = ColorValue.lineColor,
      from = Bits.pack(centerX.toBits().toLong() shl 32 or ((centerY - circleR).toBits().toLong() and 0xFFFFFFFFL)),
      to = Bits.pack(centerX.toBits().toLong() shl 32 or ((centerY + circleR).toBits().toLong() and 0xFFFFFFFFL)),
      strokeWidth = 5f,
    )

    // Horizontal stroke
    scope.draw(
      strokeColor = ColorValue.lineColor,
      from = Bits.pack((centerX - circleR).toBits().toLong() shl 32 or (centerY.toBits().toLong() and 0xFFFFFFFFL)),
      to = Bits.pack((centerX + circleR).toBits().toLong() shl 32 or (centerY.toBits().toLong() and 0xFFFFFFFFL)),
      strokeWidth = 5f,
    )
  }
}
