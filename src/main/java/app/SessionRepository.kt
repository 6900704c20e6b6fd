/*
 * Implements Crypto by forwarding each save, clear and load call to a SessionInfoStore. Each call
 * is wrapped in runCatchingOutcome, which yields an Outcome with a Throwable error side.
 * toAppError then maps that error to a critical disk IO AppError.
 */
package app

class SessionRepository(private val request: SessionInfoStore) : Crypto {
    companion object {
        // Turns a storage failure into a critical session repository error; successes pass through unchanged.
        private fun <V> Outcome<Throwable, V>.toAppError(): Outcome<AppError, V> {
            return when (this) {
                is Outcome.Success -> this
                is Outcome.Failure -> Outcome.Failure(
                    AppError(
                        AppError.Severity.CRITICAL,
                        AppError.Component.SESSION_REPOSITORY,
                        AppError.Type.IO_FROM_DISK,
                        error.message,
                        error
                    )
                )
            }
        }
    }

    override suspend fun saveSessionToken(sessionToken: String?): Outcome<AppError, Unit> {
        // A null token is handed to the store as it is, so what null means in storage is decided
        // by the store.
        return runCatchingOutcome { request.writeSessionToken(sessionToken) }.toAppError()
    }

    override suspend fun saveNumber(number: Double): Outcome<AppError, Unit> {
        return runCatchingOutcome { request.writeNumber(number) }.toAppError()
    }

    override suspend fun clearSession(): Outcome<AppError, Unit> {
        return runCatchingOutcome { request.clear() }.toAppError()
    }

    override suspend fun loadSession(): Outcome<AppError, SessionInfo> {
        // On a failed read the caller gets a Failure carrying the thrown error's message and the
        // error itself, with no SessionInfo.
        return runCatchingOutcome { request.read() }.toAppError()
    }
}
