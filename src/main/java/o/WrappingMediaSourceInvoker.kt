/*
 * Builds an action button inside a composer group, taking the composer and change flags as its two
 * arguments. When the masked flags equal 2 and the composer reports an enabled state, it calls
 * onAction and returns without building anything. Otherwise it creates the modifier, a config from
 * the active flag, zero padding and colors derived from the primary color. It then passes
 * everything to the button builder, along with a click wrapper around the action. That wrapper is
 * kept in the composer's remembered slot, so later passes reuse it until the action changes.
 */
package o

internal class WrappingMediaSourceInvoker(
    private val active: Boolean,
    private val primaryColor: Long,
    private val parentChanged: Int,
    private val action: Invokable<UnitResult>
) : FunctionBase(2), TwoArgAction<Any?, Any?, Any> {

    /**
     * The cast throws ClassCastException if p1 is not a GroupComposer or p2 is not a Number.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as GroupComposer
        content(composer, (p2 as Number).toInt())
        return UnitResult.INSTANCE
    }

    fun content(composer: GroupComposer, changed: Int) {
        // The mask keeps bits 0, 1 and 3: changed = 6 gives 2 and may return early, while 3 gives
        // 3 and always builds.
        if ((changed and 11) == 2) {
            if (composer.isEnabledState()) {
                composer.onAction()
                return
            }
        }
        val modifier = ModifierFactory.adjust(UiModifier.DEFAULT as UiModifier)
        val config = ToggleConfig(active, false, false, null, 14, null)
        // One zero dimension is shared by all four padding sides.
        val inset = Dimension.of(0.0f)
        val padding = PaddingInsets(inset, inset, inset, inset, null) as ContentPadding
        val defaultColor = ColorValues.defaultColor()
        // Change flags of the two leading colors are forwarded; the third and fourth use their defaults (mask 12).
        val colors = ThemeDefaults.colors(
            primaryColor, defaultColor, 0L, 0L, composer,
            ((parentChanged shr 9) and 14) or 48, 12
        )
        // Reuse the remembered click handler unless the action changed or nothing was stored yet.
        composer.startGroup(1157296644)
        val actionChanged = composer.hasChanged(action)
        var remembered = composer.readRememberedValue()
        // EMPTY marks a slot never written, so the first pass always creates the wrapper.
        if (actionChanged || remembered === GroupComposer.Defaults.EMPTY) {
            remembered = WrappingMediaSourceAction(action)
            composer.updateRememberedValue(remembered)
        }
        composer.endGroup()
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as Invokable<UnitResult>
        val controlConfig = config as ControlConfig
        val buttonContent = ContentLambdas.content()
        ActionButtons.button(
            modifier, onClick, false, null, null, controlConfig, null, colors, padding,
            0L, 0L, 0.0f, buttonContent, composer, 100663302, 384, 3676
        )
    }
}
