/*
 * Exposes one color role and two sizes converted by Dimens.dp from 4 and 48, all computed once
 * when the object is first initialized.
 */
package o

object GuidelineBegin {
    @JvmStatic
    val primaryColor: ColorRole = ColorRole.Primary

    @JvmStatic
    val smallSize: Float

    @JvmStatic
    val largeSize: Float

    init {
        val cornerNone = ShapeToken.CornerNone
        smallSize = Dimens.dp(4.0f)
        val tertiaryContainer = ColorRole.TertiaryContainer
        val primary = ColorRole.Primary
        val tertiary = ColorRole.Tertiary
        val primaryContainer = ColorRole.PrimaryContainer
        largeSize = Dimens.dp(48.0f)
    }
}
