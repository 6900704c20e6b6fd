/*
 * Gathers the items of a source into a collection made for each subscriber and hands that
 * collection on once the source completes. subscribeActual first asks the supplier for the
 * collection; if it returns null or throws, the subscriber gets an error and the source is never
 * subscribed. Otherwise CollectionSubscriber keeps the collection as its pending value, requests
 * every item and adds each one to it.
 */
package o

import java.util.concurrent.Callable

class CollectionSupplierOperator<T, U : MutableCollection<in T>>(
    source: FlowSource<T>,
    private val collectionSupplier: Callable<U>
) : UpstreamOperator<T, U>(source) {

    override fun subscribeActual(subscriber: Downstream<in U>) {
        val collection: U

        try {
            collection = NullChecks.requireNonNull(
                collectionSupplier.call(),
                "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources."
            )
        } catch (e: Throwable) {
            FatalErrors.throwIfFatal(e)
            EmptyHandle.error(e, subscriber)
            return
        }

        source.subscribe(CollectionSubscriber(subscriber, collection))
    }

    /**
     * Adds every item to the collection and hands the whole collection on when the source completes.
     */
    class CollectionSubscriber<T, U : MutableCollection<in T>> internal constructor(
        subscriber: Downstream<in U>,
        initial: U
    ) : DeferredValueHandle<U>(subscriber), StreamSubscriber<T> {
        private var upstream: UpstreamHandle? = null

        init {
            pendingValue = initial
        }

        override fun onSubscribe(handle: UpstreamHandle) {
            if (UpstreamHandles.validate(this.upstream, handle)) {
                this.upstream = handle
                downstream.onSubscribe(this)

                // Requests without limit, as items are only stored until completion.
                handle.request(java.lang.Long.MAX_VALUE)
            }
        }

        override fun onNext(item: T) {
            pendingValue?.add(item)
        }

        override fun onError(e: Throwable) {
            // Once cleared, later onNext calls add nothing.
            pendingValue = null
            downstream.onError(e)
        }

        override fun onComplete() {
            complete(pendingValue)
        }

        override fun cancel() {
            super.cancel()
            upstream!!.cancel()
        }
    }
}
