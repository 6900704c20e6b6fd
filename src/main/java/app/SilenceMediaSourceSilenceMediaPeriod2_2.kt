/*
 * Renders SilenceMediaSource.SilenceMediaPeriod content from the captured color, suppliers and
 * flags when invoked with three arguments; invoke runs value, then returns UnitValue.INSTANCE,
 * passing on only the RenderContext, not the scope or Int.
 */
package app

internal class SilenceMediaSourceSilenceMediaPeriod2_2(
    private var color: Long,
    private var firstValue: Func0<Float>,
    private var secondValue: Func0<Float>,
    private var styleSupplier: Func0<StyleSpec>,
    private var stateSupplier: Func0<StateSpec>,
    private var changedFlags: Int) : BaseLambda(
    3), Func3<ContentScope, RenderContext, Int, UnitValue> {

    override fun invoke(
        p1: ContentScope,
        p2: RenderContext,
        p3: Int
    ): UnitValue {
        value(
            p1,
            p2,
            p3
        )
        return UnitValue.INSTANCE
    }

    fun value(
        p1: ContentScope,
        p2: RenderContext,
        p3: Int
    ) {
        val closed = ModifierExtensions.decorate(
            UiModifier.EMPTY)
        // Moves the caller's change flags into the parameter slots of the rendered content
        val shifted = changedFlags shr 3
        // Keeps bits 4–6 in place, always sets the value 6, and moves bits 10–21 of changedFlags
        // down three places; for example, 0x400 gives shifted 0x80 and flags 0x86.
        val flags = (changedFlags and 0x70) or 6 or (shifted and 0x380) or (shifted and 0x1c00) or
            (shifted and 0xe000) or (shifted and 0x70000)
        SilenceMediaSource.SilenceMediaPeriod.render(
            closed, color, firstValue, secondValue, styleSupplier, stateSupplier, p2, flags,
            0
        )
    }
}
