package o

internal class BooleanFlowCollector<T>(
    private val dispatchTo: TunnelingEnabled,
    private val collect: ColorTransforms.Entry
) : MinVersionSetter<Boolean> {

    // Holds the owner's lock while the update runs on the owner's dispatcher.
    override suspend fun emit(value: Boolean) {
        dispatchTo.lock.acquire()
        withContext(dispatchTo.dispatcher) {
            dispatchTo.update(collect, value)
        }
        // Released only after withContext returns, so the update has completed on that dispatcher.
        dispatchTo.lock.release()
    }
}
