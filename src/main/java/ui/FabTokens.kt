/*
 * Holds fixed design tokens for a floating action button as private values and exposes three of
 * them through read-only getters: container height, shape and icon size. Each getter returns its
 * backing value directly, so every read yields the same token.
 */
package ui

object FabTokens {
    private val containerColor = ColorRole.OnSurface
    /**
     * Kept as a Float because iconSize returns it unchanged.
     */
    private val smallHeight = Units.value(24f)
    private val selectedIconColor = ColorRole.Primary
    private val selectedHoverIconColor = ColorRole.Primary
    private val selectedFocusIconColor = ColorRole.Primary
    private val selectedPressedIconColor = ColorRole.Primary
    private val shape = ShapeToken.CornerFull
    private val largeHeight = Units.value(40f)
    private val iconColor = ColorRole.OnSurfaceVariant
    private val labelColor = ColorRole.OnSurfaceVariant
    private val hintColor = ColorRole.OnSurfaceVariant
    private val focusColor = ColorRole.OnSurfaceVariant

    /**
     * Uses the 40-unit largeHeight, while iconSize reads the 24-unit smallHeight.
     */
    val containerHeight: Float get() = largeHeight

    val shapeToken: ShapeToken get() = shape

    val iconSize: Float get() = smallHeight
}
