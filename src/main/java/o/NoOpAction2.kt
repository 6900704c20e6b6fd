package o

/** Default callback that does nothing. */
internal object NoOpAction2 : () -> Unit {
    /**
     * A single shared object serves every place needing this default.
     */
    override fun invoke() {
    }
}
