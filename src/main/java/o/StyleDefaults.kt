package o

object StyleDefaults {

    @JvmStatic
    val spacing = Dimension.of(16f)

    // Theme content colour at 32% alpha, read inside its own composer group.
    @JvmStatic
    fun computeColor(composer: GroupComposer): PackedColor {
        composer.startGroup(-112572414)
        val backgroundColor = ThemeAccess.colors(composer).contentColor.read()
        composer.endGroup()
        // copy sets alpha to 0.32 whatever the content colour's own alpha is.
        return backgroundColor.copy(alpha = 0.32f)
    }
}
