/*
 * Downloads the setup through SetupService with growing pauses between retries, and exposes stored
 * responses as a shared flow. Construction starts an asynchronous security-provider update. It
 * also begins collecting the response store on an IO scope right away, so the flagged-user check
 * runs even before anyone calls responses(). Each download attempt is logged through a tracker as
 * started and then succeeded or failed. A timeout cancels the event instead.
 */
package app

import android.content.Context
import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse
import com.dormevan.oracle.models.OracleResponse
import com.google.android.gms.security.ProviderInstaller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class DefaultSetupRepository(
    context: Context,
    private val setupService: SetupService,
    private val responseStore: ResponseStore,
    eventLogger: EventLogger,
    private val flaggedUserCallback: FlaggedUserCallback?
) : SetupRepository {

    private val logger: EventLogger = CategorizedEventLogger(eventLogger, listOf("oracle", "responseStore"))

    init {
        val providerLogger: EventLogger = CategorizedEventLogger(eventLogger, listOf("providerInstaller"))
        val event = DebugEvent(listOf("updateSecurityProvider"))
        providerLogger.tracker().start(event, null)
        ProviderInstaller.installIfNeededAsync(context, ProviderInstallReporter(providerLogger, event))
    }

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Started eagerly with a replay of one, so each collector of responses() gets the latest
     * stored value at once, and the flagged check runs once per store emission rather than once
     * per collector.
     */
    private val responseFlow: SharedFlow<OracleResponse?> =
        responseStore.storedResponses()
            .onEach { response ->
                if (response?.me?.value_3 == true) {
                    flaggedUserCallback?.onFlaggedUser()
                }
            }
            .shareIn(scope, SharingStarted.Eagerly, replay = 1)

    /**
     * Downloads the setup, retrying up to [attempts] times (at least once), each attempt limited
     * by [timeout] (at least half a second). Every attempt and its outcome are reported to the logger.
     */
    override suspend fun downloadSetup(
        attempts: Int,
        timeout: Duration
    ): Outcome<NetworkError<ErrorResponse>, OracleResponse> {
        val attemptCount = attempts.coerceAtLeast(1)
        val attemptTimeout = timeout.coerceAtLeast(0.5.seconds)

        // Suspends until the store yields its current value; the result is only recorded as debug
        // info and does not change the download path.
        val isResponseCached = responseStore.storedResponses().first() != null

        val info = DebugInfo()
        info.values["is_setup_response_cached"] = isResponseCached
        val event = DebugEvent(listOf("downloadSetup"), description = "Download setup", info = info)

        // Pause before each attempt: none before the first one, growing after every attempt.
        var retryDelay = 0.seconds

        return retryWithTimeout(
            attemptTimeout,
            attemptCount,
            { _: TimeoutCancellationException ->
                logger.tracker().cancel(event, null)
            }
        ) {
            delay(retryDelay)
            // Worked numbers: the pauses are 0s before attempt 1, then 4s, 8s and 16s, because
            // coerceAtLeast lifts 0 to 2 before doubling.
            retryDelay = retryDelay.coerceAtLeast(2.seconds) * 2

            logger.tracker().start(event, null)
            val result = setupService.fetchSetup()

            if (result is Outcome.Success) {
                logger.tracker().succeed(event, null)
            }

            if (result is Outcome.Failure) {
                val tracker = logger.tracker()
                val failureInfo = DebugInfo()
                // Copies the base values, including the cache flag, into a fresh DebugInfo, so the
                // shared event's info is not altered across attempts.
                failureInfo.values.putAll(event.info.values)
                failureInfo.values["error_type"] = errorTypeOf(result.error)
                tracker.fail(event.copy(info = failureInfo), null)
            }

            // Becomes the attempt's outcome, whether success or failure.
            result
        }
    }

    override fun responses(): Flow<OracleResponse?> = responseFlow
}
