/*
 * Draws four radial glows, each centred on one corner of the drawing scope, as a callable taking
 * that scope. invoke hands the scope to draw and returns the shared VoidResult instance. draw
 * builds each gradient from a corner colour to its transparent copy, then fills a rectangle twice
 * the scope's size around that corner. Points and extents are packed into one Long: the float bits
 * of x or width in the high 32 bits, y or height in the low 32.
 */
package o

// Paints four corner glows around the origin; each glow is a radial gradient
// that fades from a corner colour to a fully transparent copy of it.
internal object LoadTaskInvoker : FunctionBase(1), SingleArgFunction<DrawingScope, VoidResult> {
    override fun invoke(p1: DrawingScope): VoidResult {
        draw(p1)
        return VoidResult.INSTANCE
    }

    fun draw(scope: DrawingScope) {
        // The radius follows only the width, so it also sets how far each glow reaches vertically.
        val radius = scope.size.width

        val bottomLeftColors = listOf(CornerColors.bottomLeft, CornerColors.bottomLeft.copy(0f))
        val bottomLeftGlow = FragmentInfo.radialGradient(
            bottomLeftColors,
            Point((0f.toBits().toLong() shl 32) or (scope.size.height.toBits().toLong() and 0xffffffffL)),
            radius
        )

        val topLeftColors = listOf(CornerColors.topLeft, CornerColors.topLeft.copy(0f))
        val topLeftGlow = FragmentInfo.radialGradient(
            topLeftColors,
            Point((0f.toBits().toLong() shl 32) or (0f.toBits().toLong() and 0xffffffffL)),
            radius
        )

        val bottomRightColors = listOf(CornerColors.bottomRight, CornerColors.bottomRight.copy(0f))
        val bottomRightGlow = FragmentInfo.radialGradient(
            bottomRightColors,
            Point((scope.size.width.toBits().toLong() shl 32) or (scope.size.height.toBits().toLong() and 0xffffffffL)),
            radius
        )

        val topRightColors = listOf(CornerColors.topRight, CornerColors.topRight.copy(0f))
        val topRightGlow = FragmentInfo.radialGradient(
            topRightColors,
            Point((scope.size.width.toBits().toLong() shl 32) or (0f.toBits().toLong() and 0xffffffffL)),
            radius
        )

        // Every glow covers twice the scope's size.
        val doubledWidth = scope.size.width * 2.0f
        val doubledHeight = scope.size.height * 2.0f
        val glowSize = Extent((doubledWidth.toBits().toLong() shl 32) or (doubledHeight.toBits().toLong() and 0xffffffffL))

        // Each rectangle's origin is its gradient centre minus the scope size, which centres the
        // rectangle on that glow. For a 100×200 scope, the bottom-left glow centred at (0, 200)
        // fills from (-100, 0) to (100, 400).
        DrawingScope.drawRect(
            scope,
            bottomLeftGlow,
            Point(((-scope.size.width).toBits().toLong() shl 32) or (0f.toBits().toLong() and 0xffffffffL)),
            glowSize
        )
        DrawingScope.drawRect(
            scope,
            topLeftGlow,
            Point(((-scope.size.width).toBits().toLong() shl 32) or ((-scope.size.height).toBits().toLong() and 0xffffffffL)),
            glowSize
        )
        DrawingScope.drawRect(
            scope,
            bottomRightGlow,
            Point((0f.toBits().toLong() shl 32) or (0f.toBits().toLong() and 0xffffffffL)),
            glowSize
        )
        DrawingScope.drawRect(
            scope,
            topRightGlow,
            Point((0f.toBits().toLong() shl 32) or ((-scope.size.height).toBits().toLong() and 0xffffffffL)),
            glowSize
        )
    }
}
