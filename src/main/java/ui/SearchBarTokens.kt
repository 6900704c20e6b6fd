/*
 * Maps a search bar's styling slots to fixed color roles, typography styles, a shape and a height,
 * and exposes some of them through read-only getters. Every value is set once, when the object is
 * first initialised, so each getter returns the same token on every read.
 */
package ui

object SearchBarTokens {
    private val leadingColor = ColorRole.Primary
    private val trailingColor = ColorRole.Primary
    private val containerColor = ColorRole.Primary
    private val labelLargeTypography = TypographyToken.LabelLarge
    private val focusColor = ColorRole.Primary
    private val overlayColor = ColorRole.Surface
    /**
     * Evaluated once, on the object's first use; heightValue returns this stored result rather
     * than calling SearchBarSpec again.
     */
    private val minHeight = SearchBarSpec.minHeight()
    private val shape = ShapeToken.CornerExtraLarge
    private val elevationColor = ColorRole.SurfaceTint
    private val supportingColor = ColorRole.OnSurface
    private val typography = TypographyToken.HeadlineSmall
    private val hintColor = ColorRole.OnSurfaceVariant
    private val bodyTypography = TypographyToken.BodyMedium
    private val selectedColor = ColorRole.Secondary
    private val height = Units.value(24f)

    val colorRole: ColorRole get() = containerColor

    val typographyToken: TypographyToken get() = labelLargeTypography

    val overlayRole: ColorRole get() = overlayColor

    val heightValue: Float get() = minHeight

    val shapeSize: ShapeToken get() = shape

    val supportingRole: ColorRole get() = supportingColor

    val iconTypography: TypographyToken get() = typography

    val hintRole: ColorRole get() = hintColor

    val bodyRole: TypographyToken get() = bodyTypography

    val selectedRole: ColorRole get() = selectedColor
}
