/*
 * Holds a screen model and, when invoked, pulls spanned data, text and two callbacks from it and
 * passes them with the render context to SpannedDataView.render, then returns the shared
 * UnitResult.INSTANCE.
 */
package app

internal class AdMediaSourceHolderLambda3(
    private val model: ScreenModel,
) : BaseLambda(3), TriFunction<ReceiverScope, RenderContext?, Int, UnitResult> {

    override fun invoke(
        p1: ReceiverScope,
        p2: RenderContext?,
        p3: Int,
    ): UnitResult {
        render(p1, p2, p3.toInt())
        return UnitResult.INSTANCE

    }

    fun render(receiver: ReceiverScope, receiver1: RenderContext?, intValue: Int) {
        val spannedData = model.spannedDataList()
        val text = model.text()
        SpannedDataView.render(spannedData, text, model.textCallback(), model.orderCallback(), receiver1, 0)
    }

}
