/*
 * Builds a decoration that anchors an overlay at the position that AccessibilityBoundsResolver
 * computes. A size cell, starting at zero, is remembered in the recorder across calls. The
 * resolver reads that cell, and the collector handed to the overlay writes it, so each stored size
 * feeds the next position. The overlay builder is also remembered and is rebuilt only when the
 * cell or the density changes.
 */
package o

import kotlin.jvm.internal.Lambda

internal class AccessibilityFlowTransform(private val controller: SelectionController) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, p3: Any?): Any? =
        decorate(first as Decoration, second as GroupRecorder, (p3 as Number).toInt())

    /**
     * Each startGroup is matched by an endGroup on both return paths, and the outer group spans
     * the whole method.
     */
    fun decorate(base: Decoration, recorder: GroupRecorder, flags: Int): Decoration {
        recorder.startGroup(-1914520728)
        val density = recorder.consume(LocalKeys.pixelDensity()) as PixelDensity
        recorder.startGroup(-492369756)
        var remembered: Any? = recorder.rememberedValue()
        val markers = GroupRecorder.MARKERS
        // Runs only while the remembered slot is empty: a new cell holding zero size with a
        // structural change policy is created and stored.
        if (remembered === GroupRecorder.Markers.EMPTY) {
            val initial: PixelSize = PixelSize.box(PixelSize.Constants.zero())
            val policy = StructuralPolicy as ChangePolicy<PixelSize>
            remembered = CellFactory.newCell(initial, policy)
            recorder.updateRememberedValue(remembered)
        }
        recorder.endGroup()
        val sizeCell = remembered as MutableCell<PixelSize>
        val boundsResolver = AccessibilityBoundsResolver(controller, sizeCell) as () -> FloatPoint
        recorder.startGroup(511388516)
        val cellChanged: Boolean = recorder.changed(sizeCell)
        val densityChanged: Boolean = recorder.changed(density)
        var builder: Any? = recorder.rememberedValue()
        // Reuse the remembered builder unless its inputs changed.
        if (!(cellChanged or densityChanged)) {
            if (builder !== GroupRecorder.Markers.EMPTY) {
                recorder.endGroup()
                val result: Decoration = Anchoring.anchored(base, boundsResolver, builder as (() -> FloatPoint) -> Decoration)
                recorder.endGroup()
                return result
            }
        }
        // Reached when the density or the cell changed, or when no builder was remembered yet; the
        // new builder captures the current density and cell.
        builder = AccessibilitySelectionBuilder(density, sizeCell)
        recorder.updateRememberedValue(builder)
        recorder.endGroup()
        val result: Decoration = Anchoring.anchored(base, boundsResolver, builder as (() -> FloatPoint) -> Decoration)
        recorder.endGroup()
        return result
    }

    companion object {
        /**
         * Returns the cell's current size as its packed Long; storeSize boxes a packed value back
         * into the cell.
         */
        fun sizeOf(sizeCell: MutableCell<PixelSize>): Long {
            return ((sizeCell as ReadableCell<*>).get() as PixelSize).packed
        }

        fun storeSize(sizeCell: MutableCell<PixelSize>, packed: Long) {
            sizeCell.set(PixelSize.box(packed))
        }
    }
}
