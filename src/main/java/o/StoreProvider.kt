package o

/**
 * A no-argument function that retrieves the [ModelStore] of an owning
 * [ComponentOwner].
 *
 * @constructor Instantiates a new store provider.
 *
 * @param owner The owner of the store
 */
class StoreProvider(
    private val owner: ComponentOwner
) : LambdaBase(0), NoArgFunction<Any?> {
    /**
     * store() runs before the counter check, so the owner's store is fetched even when invoke then
     * throws.
     */
    override fun invoke(): Any? {
        val i1 = state
        val i2 = (i1 xor 0x79) + ((i1 and 0x79) shl 1)
        scratch = i2 % 128
        val result = store()
        // Counter-driven branch: an odd value makes the call fail.
        if (i2 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * These counters are shared across all instances and updated on every call without locking.
     */
    companion object {
        private var scratch: Int = 0
        private var state: Int = 1
    }

    /**
     * The shared counters are updated both before and after the store is fetched from owner.
     */
    fun store(): ModelStore {
        val i = state
        val i1 = i and 0x59
        val i2 = (((i xor 0x59) or i1) shl 1) - (-((i or 0x59) and i1.inv())).inv() - 1
        scratch = i2 % 128
        val store: ModelStore = owner.getViewModelStore()
        NullChecks.checkExpressionNotNull(store, "")
        val i4 = scratch
        val i5 = (i4 xor 0x13) + ((i4 and 0x13) shl 1)
        state = i5 % 128
        val i7 = state
        val i8 = i7 and 0x4f
        val i9 = (i7 or 0x4f) and i8.inv()
        val i10 = -(-(i8 shl 1))
        val i11 = ((i9 or i10) shl 1) - (i9 xor i10)
        scratch = i11 % 128
        // Counter-driven branch: an odd value makes the call fail.
        if (i11 % 2 != 0) {
            throw NullPointerException()
        }
        return store
    }
}
