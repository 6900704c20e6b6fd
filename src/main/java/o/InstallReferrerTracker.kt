/*
 * Sends install referrer data once as an analytics event and reports failed reads as debug events.
 * trackReferrer checks a flag in private SharedPreferences and stops if it is set. Otherwise it
 * reads through InstallReferrerReader. On success it tracks the event and then sets the flag. On
 * failure it maps each InstallReferrerError to a DebugEvent for the ErrorReporter. The tracker and
 * reporter come from providers, which are only called when an event or report is actually sent.
 */
package o

import android.content.Context
import android.content.SharedPreferences

class InstallReferrerTracker(
    private val referrerClient: InstallReferrerReader,
    private val preferences: SharedPreferences,
    private val tracker: () -> EventTracker,
    private val reporterProvider: () -> ErrorReporter,
) {

    companion object {
        fun create(
            context: Context,
            tracker: () -> EventTracker,
            reporterProvider: () -> ErrorReporter,
        ): InstallReferrerTracker {
            return InstallReferrerTracker(
                referrerClient = InstallReferrerReader(context),
                preferences = context.getSharedPreferences(
                    "installReferrerPreferences",
                    Context.MODE_PRIVATE,
                ),
                tracker = tracker,
                reporterProvider = reporterProvider,
            )
        }

        /**
         * Key of the flag that, once true, stops all later referrer reads.
         */
        private const val IS_DATA_ALREADY_TRACKED_KEY = "is-data-already-tracked"
        private const val INSTALL_REFERRER = "install_referrer_data"

        private fun missingDetails() = DebugEvent(
            keys = listOf("install-referrer", "missing-details"),
            severity = DebugEvent.Severity.INFO,
            message = "Install Referrer setup is finished, but ReferrerDetails are null.",
        )

        private fun disconnected() = DebugEvent(
            keys = listOf("install-referrer", "disconnected"),
            severity = DebugEvent.Severity.INFO,
            message = "Install Referrer connection lost.",
        )

        /**
         * Uses WARNING severity, unlike the INFO cases, and also passes the readable code as
         * extension; for example, 3 gives "Developer Error" and 7 gives "Unknown(7)".
         */
        private fun setupError(responseCode: Int) = DebugEvent(
            keys = listOf("install-referrer", "error"),
            severity = DebugEvent.Severity.WARNING,
            message = "Install Referrer setup finished with error: ${
                responseCode.describe()
            }.",
            extension = responseCode.describe(),
        )

        // Readable text for an Install Referrer response code.
        private fun Int.describe() = when (this) {
            0 -> "OK"
            1 -> "Service Unavailable"
            2 -> "Feature Not Supported"
            3 -> "Developer Error"
            4 -> "Permission Error"
            -1 -> "Service Disconnected"
            else -> "Unknown($this)"
        }
    }

    suspend fun trackReferrer() {
        // Only a success sets this flag, so after any failure the next call reads again.
        if (preferences.getBoolean(IS_DATA_ALREADY_TRACKED_KEY, false)) {
            return
        }
        val outcome = referrerClient.read()
        if (outcome is Outcome.Success) {
            trackEvent(
                tracker = tracker.invoke(),
                eventName = INSTALL_REFERRER,
                eventProperties = outcome.value.toEventProperties()
            )
            // The flag is written only after the event has been handed to the tracker.
            preferences.edit().putBoolean(IS_DATA_ALREADY_TRACKED_KEY, true).apply()
        }

        if (outcome is Outcome.Failure) {
            reporterProvider.invoke().report(
                when (val error = outcome.error) {
                    // This when is used as an argument, so it must cover every case of the sealed
                    // class, and a new InstallReferrerError subtype will not compile until it is
                    // handled here.
                    InstallReferrerError.MissingDetails -> missingDetails()
                    InstallReferrerError.Disconnected -> disconnected()
                    is InstallReferrerError.SetupError -> setupError(error.responseCode)
                },
            )
        }
    }
}
