/*
 * Each invoke gets an owner from the provider, casts it to StoreOwner and returns that owner's
 * ModelStore; the cast fails on a null owner.
 */
package o

class PlayingAdProvider(private val ownerProvider: ValueProvider) : LambdaBase(0), Invokable<Any?> {

    override fun invoke(): Any? {
        return value()
    }

    fun value(): ModelStore? {
        return (this.ownerProvider.provide() as StoreOwner).getViewModelStore()
    }
}
