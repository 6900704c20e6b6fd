/*
 * Wraps a three-argument callback that draws one color swatch: invoke casts its untyped arguments
 * and hands them to value, which styles the list entry at the stored index.
 */
package o

class ColorListInvoker(index: Int) : BaseLambda(3), ThreeArgFunction<Any?, Any?, Any?, Any?> {
    private var index = index

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        colorList: Any?,
        selectedColor: Any?,
        color: Any?
    ): Any? {
        value(colorList as List<ColorEntry>, selectedColor as RenderContext, (color as Number).toInt())
        return UnitValue.INSTANCE
    }

    fun value(colorList: List<ColorEntry>, selectColor: RenderContext, color: Int) {
        // Modifier for the entry at this invoker's index
        val modifier = LayoutModifiers.decorate(ItemModifiers.value(ElementModifier, colorList.get(index)))
        val defaultColor = ColorDefaults.write()
        // The swatch size is a quarter of BaseSize.value(), so 40 becomes 10 before
        // Dimension.value converts it.
        val size: Float = Dimension.value(BaseSize.value() / 4.0f)
        SwatchView.draw(
            modifier,
            0.0f,
            defaultColor,
            size,
            selectColor,
            3456,
            2
        )
    }
}
