/*
 * Stores an access token as a string in a preferences DataStore and streams it back as outcomes.
 * save serializes the token through tokenStore and writes it under TOKEN_KEY inside a mutex.
 * buildFlow passes each DataStore snapshot through TokenSaveContinuation, then
 * ErrorWrapContinuation, and ends with one Failure if any exception is thrown.
 */
package o

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dormevan.iris.models.IrisAccessToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ClearKeyUtil(
    private val dataStore: DataStore<Preferences>,
    internal val tokenStore: TokenStore<IrisAccessToken>
) : TokenSource {

    companion object {
        /**
         * A missing entry reads back as a null token, not as a failure.
         */
        internal val TOKEN_KEY = stringPreferencesKey("access_token")
    }

    /**
     * Lets only one save run at a time.
     */
    private val mutex = Mutex()

    @Suppress("MaxLineLength")
    override fun buildFlow(): Flow<Outcome<Error, IrisAccessToken?>> = dataStore.data
        .let { TokenSaveFlow(it, this@ClearKeyUtil) }
        .let { ErrorWrapFlow(it) }
        .catch { emit(Outcome.Failure(Error(it))) }

    /**
     * Takes only the first snapshot, so this is a one-shot read.
     */
    override suspend fun current(): Outcome<Error, IrisAccessToken?> = buildFlow().first()

    override suspend fun save(token: IrisAccessToken): Outcome<Error, Unit> {
        val result = catchingOutcome {
            mutex.withLock {
                // A serialization failure is rethrown; withLock still releases the mutex and
                // nothing is written.
                val key = when (val serialized = tokenStore.save(token)) {
                    is Outcome.Failure -> throw serialized.error
                    is Outcome.Success -> serialized.value
                }
                dataStore.edit { it[TOKEN_KEY] = key }
                // Yields Unit rather than the Preferences that edit returns.
                Unit
            }
        }
        // Failures get a fixed message, with the original error as the cause.
        return when (result) {
            is Outcome.Failure -> Outcome.Failure(Error("Failed to save access token", result.error))
            is Outcome.Success -> result
        }
    }

    private class TokenSaveFlow(
        private val upstream: Flow<Preferences>,
        private val owner: ClearKeyUtil
    ) : Flow<Outcome<Throwable, IrisAccessToken?>> {

        override suspend fun collect(collector: FlowCollector<Outcome<Throwable, IrisAccessToken?>>) {
            upstream.collect(TokenSaveContinuation(collector, owner))
        }
    }

    private class ErrorWrapFlow(
        private val upstream: Flow<Outcome<Throwable, IrisAccessToken?>>
    ) : Flow<Outcome<Error, IrisAccessToken?>> {

        override suspend fun collect(collector: FlowCollector<Outcome<Error, IrisAccessToken?>>) {
            upstream.collect(ErrorWrapContinuation(collector))
        }
    }
}
