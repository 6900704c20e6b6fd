package o

import kotlin.jvm.internal.Lambda

internal class AdsCallbackWrapper(
    private val callback: (String) -> Unit,
    private val provider: Provider<Result>,
    private val s: String
) : Lambda<Unit>(1), (TransitionEvent) -> Unit {
    override fun invoke(o: TransitionEvent) {
        call(o)
    }

    // Passes the provided surface name, with every occurrence of [s] removed, to the callback.
    private fun call(o: TransitionEvent) {
        // The event itself is ignored, and the provider is queried again on every invocation.
        callback(provider.get().surface.name.replace(s, ""))
    }
}
