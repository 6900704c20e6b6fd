package o

interface ValueSupplier {
    /**
     * Its result decides the wrapper's equality and hash code.
     */
    fun getDelegate(): VoidValue<*>
}
