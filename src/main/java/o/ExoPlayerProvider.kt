/*
 * Each invoke calls the wrapped producer and returns its result cast to a nullable StoreOwner.
 */
package o

class ExoPlayerProvider(private val ownerProducer: Invokable<Any?>) : LambdaBase(0), Invokable<Any?> {

    override fun invoke(): Any? {
        return value()
    }

    fun value(): StoreOwner? {
        return this.ownerProducer.invoke() as StoreOwner?
    }
}
