package o

/** Where a camera session reads its current state from. */
fun interface SessionStateSource {
    fun read(): SessionState?
}
