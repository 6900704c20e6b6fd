/*
 * Builds a path state with a square marker centred vertically at each x position, joined by a thin
 * horizontal bar into one shape.
 */
package o

class ConnectedMarkersFactory(
    private val positions: Array<Float>,
) : StateFactory {

    override fun createState(
        size: Long,
        action: Action,
        density: ScreenDensity,
    ): StateHolder {
        val height = SizeUtils.height(size) / 2f
        val paths: ShapePath = ShapePathImpl()
        // This is half a square's side: for height 80, the centre is 40 and each square spans 30
        // to 50.
        val squareSize = SizeUtils.height(size) / 8f
        for (x in positions) {
            paths.add(Bounds(x - squareSize, height - squareSize, x + squareSize, height + squareSize))
        }
        // Bar joining the first and the last marker
        val bar: ShapePath = ShapePathImpl()
        // The bar is 4 units tall, spanning 38 to 42 for height 80.
        val top = height - 2f
        bar.moveTo(ArrayUtils.first(positions), top)
        bar.lineTo(ArrayUtils.last(positions), top)
        val bottom = height + 2f
        bar.lineTo(ArrayUtils.last(positions), bottom)
        bar.lineTo(ArrayUtils.first(positions), bottom)
        bar.close()
        // The union merges the bar and squares into one outline.
        paths.combine(paths, bar, CombineMode.union())
        return StateHolder.PathState(paths)
    }
}
