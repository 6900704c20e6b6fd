/*
 * Builds the overlay decoration for a position provider. It wraps the provider as the offset
 * source and passes a collector that writes into the shared size cell.
 */
package o

import kotlin.jvm.internal.Lambda

internal class AccessibilitySelectionBuilder(private val density: PixelDensity, private val sizeCell: MutableCell<PixelSize>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(first: Any?): Any? =
        build(first as () -> FloatPoint)

    fun build(positionProvider: () -> FloatPoint): Decoration {
        val base = Decoration.EMPTY
        val styleDefaults = OverlayStyle.DEFAULTS
        // The overlay uses the standard style on an empty base decoration.
        val style: OverlayStyle = OverlayStyle.Defaults.standard()
        val offsetProvider = AccessibilityOffsetProvider(positionProvider)
        val positionCollector = AccessibilityPositionCollector(density, sizeCell)
        return Overlays.overlay(base as Decoration, offsetProvider, style, positionCollector)
    }
}
