package o

// Maps an int to itself.
internal object IdentityIntLambda : connectToServices(1), Function1<Int, Int> {
    /**
     * Returns the argument unchanged, including zero and negative values.
     */
    override fun invoke(value: Int): Int {
        return value
    }
}
