package o

import com.dormevan.concierge.domain.entities.Id
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Asks the provider for the AAID external id up to 20 times, 300 ms apart.
 * Returns false when it is never found or the timeout runs out.
 */
suspend fun awaitAaid(
        provider: ExternalIdProvider,
        timeout: Duration
): Boolean {
    return withTimeoutOrNull(timeout) {
        repeat(20) {
            val result = provider.getExternalId(Id.Predefined.External.Type.AAID)
            // Failures and null values both count as not found and lead to another try.
            if ((result as? Outcome.Success<*>)?.value != null) {
                return@withTimeoutOrNull true
            }
            delay(300.milliseconds)
        }
        // Twenty misses take at least 6 s, since the last miss still waits.
        false
    } ?: false
}
