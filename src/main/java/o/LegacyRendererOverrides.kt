/*
 * Shows one of four settings rows for a page index, using the inputs held in the constructor. Page
 * 0 draws a scale row, page 1 a selection row over tags, page 2 a selection row over names, and
 * any other page a switch row. Each branch is wrapped in its own composer group. Pages 1 onward
 * add a graphics-layer modifier whose block is built from colorRes, valueCallback and
 * floatCallback.
 */
package o

internal class LegacyRendererOverrides(
    private val enabled: Boolean,

    private val scale: Float,

    private val label: String,

    private val hint: String,

    private val startDestination: NoArgFunction<UnitResult>,

    private val endDestination: NoArgFunction<UnitResult>,

    private val animated: Boolean,

    private val flags: Int,

    private val index: Int,

    private val tags: List<String>,

    private val count: Int,

    private val onSelected: OneArgFunction<Int, UnitResult>,

    private val popUpTo: NoArgFunction<UnitResult>,

    private val names: List<String>,

    private val width: Int,

    private val onDismissed: OneArgFunction<Int, UnitResult>,

    private val checked: Boolean,

    private val onToggled: OneArgFunction<Boolean, UnitResult>,

    private val colorRes: Int,

    private val valueCallback: AnimatedValue<Float, VectorValue>,

    private val floatCallback: ValueState<Float>,

) : ArityLambda(4), QuadFunction<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Casts the untyped arguments and forwards them; a page that is not a Number or a scope that
     * is not a ContentScope throws ClassCastException.
     */
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        bindRenderer(scope as ContentScope, (page as Number).toInt(), composer as ComposeContext, (changed as Number).toInt())
        return UnitResult
    }

    /**
     * The scope argument is not read in the body.
     */
    fun bindRenderer(scope: ContentScope, page: Int, composer: ComposeContext, changed: Int) {
        var dirty = changed
        // When bits 0x70 of changed are clear, they are filled in: 0x20 if the composer reports
        // the page changed, else 0x10.
        if (dirty and 0x70 == 0) {
            dirty = dirty or if (composer.changed(page)) 0x20 else 0x10
        }
        // The page is only drawn again when its inputs changed or skipping is not allowed.
        if (dirty and 0x2D1 != 0x90 || !composer.canSkip()) {
            // Negative pages and pages above 2 fall through to the switch row.
            when (page) {
                0 -> {
                    // Every startGroup here is matched by endGroup before the branch ends, so the
                    // composer's groups stay balanced.
                    composer.startGroup(-2082757911)
                    // Changed-flags passed on to the row.
                    val rowFlags = ((flags shr 3) and 0xE) or (flags and 0x380) or (flags and 0x1C00) or
                        ((flags shr 15) and 0xE000) or ((index shl 15) and 0x70000) or ((index shl 3) and 0x380000)
                    // Example: flags = 0x400 passes through the 0x1C00 mask unchanged, and the
                    // other terms are taken from flags and index the same way.
                    RendererSettings.ScaleRow(enabled, scale, label, hint, startDestination, endDestination, animated,
                        composer, rowFlags)
                    composer.endGroup()
                }
                1 -> {
                    composer.startGroup(-2082757743)
                    val title = ResourceStrings.text(2132018346, composer)
                    var modifier: UiModifier = UiModifier.EMPTY
                    val layerBlock = LegacyRendererTagsBinder(this.colorRes, this.valueCallback, this.floatCallback)
                    // The modifier starts empty and is chained with a layer element that wraps the
                    // binder, so the row is drawn through that layer block.
                    modifier = modifier.then(androidx.compose.ui.graphics.BlockGraphicsLayerElement(layerBlock))
                    // Changed-flags passed on to the row.
                    val rowFlags = ((index shl 15) and 0x380000) or ((flags shl 3) and 0x70000) or (flags and 0x70) or
                        0x8000 or ((index shl 15) and 0x1C00000)
                    PreferenceRows.SelectionRow(modifier, this.enabled, title, null, this.tags, this.count,
                        this.onSelected, this.popUpTo, composer, rowFlags, 8)
                    composer.endGroup()
                }
                2 -> {
                    composer.startGroup(-2082757235)
                    val title = ResourceStrings.text(2132018780, composer)
                    var modifier: UiModifier = UiModifier.EMPTY
                    val layerBlock = LegacyRendererNamesBinder(this.colorRes, this.valueCallback, this.floatCallback)
                    modifier = modifier.then(androidx.compose.ui.graphics.BlockGraphicsLayerElement(layerBlock))
                    // Changed-flags passed on to the row.
                    val rowFlags = ((flags shr 3) and 0x70000) or (flags and 0x70) or 0x8000 or
                        ((index shl 9) and 0x380000)
                    // Unlike page 1, this row gets null where popUpTo went, and its last argument
                    // is 136 rather than 8.
                    PreferenceRows.SelectionRow(modifier, this.enabled, title, null, this.names, this.width,
                        this.onDismissed, null, composer, rowFlags, 136)
                    composer.endGroup()
                }
                else -> {
                    composer.startGroup(-2082756775)
                    val title = ResourceStrings.text(2132017386, composer)
                    var modifier: UiModifier = UiModifier.EMPTY
                    val layerBlock = LegacyRendererBinder(this.colorRes, this.valueCallback, this.floatCallback)
                    modifier = modifier.then(androidx.compose.ui.graphics.BlockGraphicsLayerElement(layerBlock))
                    // Changed-flags passed on to the row.
                    val rowFlags = ((flags shr 9) and 0x70000) or ((flags shl 9) and 0xE000) or
                        ((index shl 6) and 0x380000)
                    // Only enabled, checked and onToggled come from the fields; the other optional
                    // slots get null or false.
                    PreferenceRows.SwitchRow(
                        title,
                        modifier,
                        null,
                        null,
                        this.enabled,
                        this.checked,
                        this.onToggled,
                        null,
                        false,
                        null,
                        composer,
                        rowFlags,
                        908)
                    composer.endGroup()
                }
            }
            // Returning here keeps skipToGroupEnd on the skip path only.
            return
        }
        // Keeps the output already recorded for this group instead of drawing it again.
        composer.skipToGroupEnd()
        return
    }

}
