/*
 * Fetches an integrity token for the given hash data and returns either the token string or one of
 * three typed failures.
 */
package o

import android.content.Context
import com.dormevan.iris.playintegrity.models.PlayIntegrityHashData

interface IntegrityTokenProvider {

    suspend fun fetchToken(hashData: PlayIntegrityHashData): Either<out TokenException, String>

    /**
     * Each subclass keeps the thrown exception as its cause, and uses a fixed fallback message
     * when that exception has no message of its own.
     */
    sealed class TokenException(
        val message: String,
        val cause: Throwable
    ) {
        class ProviderUnavailable(e: Throwable) :
            TokenException(e.message ?: "Integrity Service provider not available.", e)

        class TokenRetrievalFailed(e: Throwable) :
            TokenException(e.message ?: "Exception during token retrieval", e)

        class InternalFailure(e: Throwable) :
            TokenException(e.message ?: "Internal error", e)
    }

    companion object {

        /**
         * Builds the default implementation, bound to this context and cloud project number.
         */
        fun create(context: Context, cloudProjectNumber: Long): IntegrityTokenProvider =
            IntegrityTokenProviderImpl(context, cloudProjectNumber)
    }
}
