/*
 * Immutable style settings: a background fill, a content color, an optional decoration, a label
 * style, and inner and outer padding.
 */
package o

/**
 * Content padding defaults to FixedPadding with Dimension values 20, 15, 20, 15 in that order, and
 * outer padding defaults to paddingOf(). The secondary constructor passes its one color twice to
 * Fill.fromColors, so both ends of the fill are the same color.
 */
data class ProvisionParams(
    val background: Fill,
    val color: ColorValue,
    val decoration: Decoration? = null,
    val labelStyle: LabelStyle,
    val contentPadding: Padding = FixedPadding(Dimension(20.0f), Dimension(15.0f), Dimension(20.0f), Dimension(15.0f)),
    val outerPadding: Padding = paddingOf()
) {
    // Builds the background fill from a single color.
    constructor(
        backgroundColor: ColorValue,
        color: ColorValue,
        decoration: Decoration? = null,
        labelStyle: LabelStyle,
        contentPadding: Padding = FixedPadding(Dimension(20.0f), Dimension(15.0f), Dimension(20.0f), Dimension(15.0f)),
        outerPadding: Padding = paddingOf()
    ) : this(
        Fill.fromColors(listOf(backgroundColor, backgroundColor)),
        color,
        decoration,
        labelStyle,
        contentPadding,
        outerPadding
    )

    /**
     * Prints all six properties in declaration order, under the labels written in this string.
     */
    override fun toString() =
        "provision(ServiceStartNotAllowedException=$background, SuppressLint=$color, " +
                "TargetApi=$decoration, TypeReference=$labelStyle, value=$contentPadding, ForegroundServiceStartNotAllowedException=$outerPadding)"
}
