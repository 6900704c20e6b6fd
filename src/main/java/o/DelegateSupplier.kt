package o

interface DelegateSupplier {
    /**
     * Its result decides the wrapper's equality and hash code.
     */
    fun getDelegate(): kotlin.Function<*>
}
