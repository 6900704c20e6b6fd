/*
 * Fetches Play Integrity standard tokens by preparing or reusing a token provider, hashing the
 * request data into a request hash, and then asking the provider for a token bound to that hash.
 * Each stage's failure is wrapped in its own TokenError case, so callers can tell a failed
 * preparation, hashing step or token fetch apart. The provider is cached only after a successful
 * prepare, so a failed prepare is simply retried on the next call.
 */
package o

import android.content.Context
import com.dormevan.iris.playintegrity.models.PlayIntegrityHashData
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class PlayIntegrityTokenProvider public constructor(
    private val context: Context,
    private val cloudProjectNumber: Long
) : IntegrityTokenRequester {

    // Prepared once and reused for later token requests.
    private var cachedProvider: StandardIntegrityManager.StandardIntegrityTokenProvider? = null

    /**
     * Lazy, so the integrity manager is first created when a provider is needed.
     */
    private val integrityManager = lazy {
        IntegrityManagerFactory.createStandard(context)
    }

    // Serializes token requests so the provider is prepared only once.
    private val mutex = Mutex()

    /**
     * The lock is held across hashing and the token fetch as well, so calls run strictly one at a
     * time.
     */
    public override suspend fun requestToken(data: PlayIntegrityHashData): Outcome<TokenError, String> = mutex.withLock {
        val provider = when (val outcome = fetchProvider()) {
            is Outcome.Success -> outcome.value
            is Outcome.Failure -> return Outcome.Failure(TokenError.ProviderFailure(outcome.error))
        }

        // Errors raised while serializing or digesting come back through catching and are reported
        // as RequestFailure rather than thrown.
        val hash = when (val outcome = catching { HashedDataSupplier(data)() }) {
            is Outcome.Success -> outcome.value
            is Outcome.Failure -> return Outcome.Failure(TokenError.RequestFailure(outcome.error))
        }

        val request = StandardIntegrityTokenRequest.builder()
            .setRequestHash(hash)
            .build()

        return when (val outcome = provider.request(request).await()) {
            is Outcome.Success -> Outcome.Success(outcome.value.token())
            is Outcome.Failure -> Outcome.Failure(TokenError.TokenFailure(outcome.error))
        }
    }

    private suspend fun fetchProvider(): Outcome<Throwable, StandardIntegrityManager.StandardIntegrityTokenProvider> = when (val outcome = this.cachedProvider) {
        null -> {
            val request = PrepareIntegrityTokenRequest.builder()
                .setCloudProjectNumber(this.cloudProjectNumber)
                .build()

            val outcome = this.integrityManager.value.prepareIntegrityToken(request).await()
            // Failures are returned but not stored, leaving cachedProvider null.
            if (outcome is Outcome.Success) {
                this.cachedProvider = outcome.value
            }
            outcome
        }

        else -> Outcome.Success(outcome)
    }
}
