/*
 * Turns a three-argument callback into a typed bind that draws the list entry at the stored index
 * as text, using scale and a packed colour read from the ColorSource.
 */
package o

internal class ListValueBinder(
    private val index: Int,
    private val scale: Float,
    private val mode: Int
) : BaseLambda(3), ThreeArgFunction<Any?, Any?, Any?, Any?> {

    override fun invoke(list: Any?, color: Any?, flags: Any?): Any? {
        this.bind(list as List<ListItem>, color as ColorSource, (flags as Number).toInt())
        return NoResult.INSTANCE
    }

    fun bind(list: List<ListItem>, color1: ColorSource, flags: Int) {
        // list[index] throws if the list has index or fewer entries, and mode is masked with 112
        // before it is passed.
        TextElements.Text(
            ItemModifier.forItem(
                ColorMode.fallback as ColorMode,
                list[index]
            ),
            scale,
            ((TouchInterceptor.of(color1).componentType as ValueHolder).read() as PackedColor).bits,
            0.0f,
            color1,
            mode and 112,
            8
        )
    }
}
