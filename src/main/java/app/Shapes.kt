/*
 * Bundles three shapes: small and medium are built from 4 dp, and large from 0 dp.
 */
package app

internal data class Shapes(
    val small: Shape = PaddingValuesFactory.create(Units.dp(4f)),
    val medium: Shape = PaddingValuesFactory.create(Units.dp(4f)),
    val large: Shape = PaddingValuesFactory.create(Units.dp(0f))
)
