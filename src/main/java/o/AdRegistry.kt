/*
 * Builds one KeyedLambda updated with ActionRegistryHandler, whose render emits nothing, and
 * emptyContent returns that same instance on every call.
 */
package o

object AdRegistry {
    private var emptyLambda: TriFunction<ContentReceiver, UiComposer, Int, EmptyResult> =
        KeyedLambda(-1442898308, false).also { it.update(ActionRegistryHandler) } as TriFunction<ContentReceiver, UiComposer, Int, EmptyResult>

    @JvmStatic
    fun emptyContent(): TriFunction<ContentReceiver, UiComposer, Int, EmptyResult> = emptyLambda
}
