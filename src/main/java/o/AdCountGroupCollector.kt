/*
 * Acts as a no-argument callback that launches a PageLoadContinuation in the held coroutine scope,
 * passing it both deferred holders and the inner callback.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class AdCountGroupCollector(
    private val ad_selector_host_id: CoroutineScope,
    private val ad_type: DeferredValues<StateValue>,
    private val content_picker_oneclick_way: NoArgFunction<EmptyResult>,
    private val ad_details: DeferredValues<Boolean>,
) : LambdaBase(0), NoArgFunction<EmptyResult> {
    override fun invoke(): EmptyResult {
        launchCollection()
        // Returns at once after launching, and the launched work is not awaited here.
        return EmptyResult.INSTANCE
    }

    // Starts the collecting block in the captured scope with the default launch options.
    fun launchCollection() {
        ScopeLauncher.launchWithDefaults(ad_selector_host_id, null, null, PageLoadContinuation(ad_type, content_picker_oneclick_way, ad_details, null), 3)
    }
}
