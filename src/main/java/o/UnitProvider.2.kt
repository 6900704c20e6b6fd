package o

// Does nothing when invoked.
private object UnitProvider : Function0<Unit> {

    /**
     * A singleton, so every caller shares this one stateless no-op instance.
     */
    override fun invoke() {
    }
}
