/*
 * Holds fixed style values: two color roles and a 4.0 size.
 */
package o

object StyleTokens {
    val primaryColor =
        ColorRole.Primary
    val surfaceVariantColor =
        ColorRole.SurfaceVariant
    val size = Dimension(4.0f)
}
