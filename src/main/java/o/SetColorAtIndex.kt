package o

/**
 * Shows the label for [tag] and [targetId], unless the holder allows it to be skipped.
 */
internal class SetColorAtIndex(private var tag: String, private var targetId: Long) :
    ServiceBase(2), Function2<ColorHolder, Int, Unit> {
    override fun invoke(colorHolder: ColorHolder, index: Int) {
        setColor(colorHolder, index)
    }

    /**
     * The 0xb mask ignores the 4 bit: index 6 masks to 2 and can skip, while index 10 masks to 10
     * and always shows the label.
     */
    fun setColor(colorHolder: ColorHolder, index: Int) {
        // Skipped only when the flags match and the holder allows it.
        if ((index and 0xb) == 2 && colorHolder.isEnabled()) {
            colorHolder.refresh()
        } else {
            // Also reached when the flags match but the holder is disabled.
            ItemLabelViews.ItemLabel(
                tag,
                OutlinedTextFieldMeasurePolicy.withSpacing(ItemModifier, Spacing.value(0.0F)),
                targetId,
                null,
                null,
                false,
                null,
                null,
                colorHolder,
                48,
                248,
            )
        }
    }

}
