package o

internal class BooleanFlowCollector<T>(
    private val dispatchTo: TunnelingEnabled,
    private val collect: ColorTransforms.Entry
) : MinVersionSetter<Boolean> {

    // Holds the owner's lock while the update runs on the owner's dispatcher.
    override suspend fun emit(value: Boolean) {
        dispatchTo.lock.acquire()
        try {
            withContext(dispatchTo.dispatcher) {
                dispatchTo.update(collect, value)
            }
        } finally {
            // Released only after withContext returns or throws, so the update is no longer running on that dispatcher.
            dispatchTo.lock.release()
        }
    }
}
