package o

/** The remote check whether the terms must be shown again. */
fun interface ThreadVerifier {
    suspend fun verifyVersion(): Boolean
}
