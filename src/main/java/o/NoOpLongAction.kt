package o

/** Default position callback that does nothing. */
internal object NoOpLongAction : (Position) -> Unit {
    /**
     * The position is ignored; a single shared object serves every use.
     */
    override fun invoke(position: Position) {
    }
}
