/*
 * Caches the result of a draw-building block and replays it on each draw. The first draw after an
 * invalidation clears the scope's result, runs the block under read observation, and requires the
 * block to have set a result; later draws reuse that result. Layout changes, observed-state
 * changes and explicit invalidation all reset the cache and request a redraw. The scope is linked
 * back to this node at construction so it can query density, direction and size.
 */
package o

class DrawCacheNode(
    @JvmField val scope: DrawCacheScope,
    @JvmField var block: (DrawCacheScope) -> DrawResult
) : UiModifier.Node(), CacheDrawingNode, ObservingNode, DrawCacheParams {

    @JvmField
    var cacheValid: Boolean = false

    init {
        scope.cacheParams = this
    }

    override fun density(): NodeDensity {
        return NodeLookup.host(this).density
    }

    override fun direction(): NodeDirection {
        return NodeLookup.host(this).direction
    }

    override fun size(): Long {
        val size = NodeLookup.coordinator(this, 128).size()
        val width = SizeMath.width(size)
        val height = SizeMath.height(size)
        // width in the upper 32 bits, height in the lower 32 bits
        return SizeValue.of((width.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xffffffffL))
    }

    override fun invalidateCache() {
        cacheValid = false
        scope.drawResult = null
        DrawInvalidation.invalidate(this)
    }

    override fun draw(target: DrawTarget) {
        if (!cacheValid) {
            val cacheScope = scope
            cacheScope.drawResult = null
            // rebuild the cached result while tracking the state it reads
            ReadObservation.observe(this) { block(cacheScope) }
            // Throws IllegalStateException if the block finished without setting a result.
            check(cacheScope.drawResult != null) { "DrawResult not defined, did you forget to call onDraw?" }
            cacheValid = true
        }
        scope.drawResult!!.drawBlock(target)
    }

    override fun onLayoutChanged() {
        cacheValid = false
        scope.drawResult = null
        DrawInvalidation.invalidate(this)
    }

    override fun onObservedChanged() {
        cacheValid = false
        scope.drawResult = null
        DrawInvalidation.invalidate(this)
    }
}
