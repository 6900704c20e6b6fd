/*
 * Packs a decoration, constraints, a screen model and timelines into a three-argument function
 * object. Its invoke delegates to render, which pulls a modifier, listeners and two callbacks from
 * those captured values and hands them, with the render context, to
 * AdsMediaSource.AdMediaSourceHolder.render.
 */
package app

internal class AdMediaSourceHolderLambda1(
    private val decoration: ChunkDecoration,
    private val constraints: HolderConstraints,
    private val model: ScreenModel,
    private val timelines: Timelines,
) : BaseLambda(3), TriFunction<ReceiverScope, RenderContext?, Int, UnitResult> {

    override fun invoke(
        p1: ReceiverScope,
        p2: RenderContext?,
        p3: Int,
    ): UnitResult {
        // The render call's own outcome is not passed on: the caller always gets the shared
        // UnitResult.INSTANCE instead.
        render(p1, p2, p3.toInt())
        return UnitResult.INSTANCE
    }

    fun render(receiver: ReceiverScope, receiver1: RenderContext?, intValue: Int) {
        val modifier =
            decoration.value(ViewModifier, LayoutStyle.defaultStyle)
        val listeners = model.prepareListeners()
        val destination = model.primaryListener()
        val otherDestination = model.secondaryListener()
        // Both callbacks are built on each render from the captured model and timelines.
        val onIndex = `AdsMediaSource$AdMediaSourceHolder$2$9$1$5`(model) as EventCallback<Int, UnitResult>
        val onAction = `AdsMediaSource$AdMediaSourceHolder$2$9$1$1`(timelines) as ValueSource<UnitResult>
        AdsMediaSource.AdMediaSourceHolder.render(
            modifier,
            constraints,
            listeners,
            destination,
            otherDestination,
            onIndex,
            onAction,
            receiver1,
            576,
        )
    }
}
