/*
 * Builds a keyed composable lambda around SampleQueueCallback once, on object initialization, and
 * exposes it as function.
 */
package o

object SampleQueueHolder {
    @JvmStatic
    val function: TwoArgLambda<UiComposer, Int, UnitResult>

    init {
        val lambda = KeyedComposableLambda(144681912, false)
        lambda.update(SampleQueueCallback)
        function = lambda as TwoArgLambda<UiComposer, Int, UnitResult>
    }
}
