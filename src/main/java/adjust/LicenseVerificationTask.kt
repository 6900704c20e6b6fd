/*
 * A periodic task that loads stored offline licenses, builds verification data for each one and
 * sends the data to the verification client. A repository failure ends the run with
 * REPOSITORY_ERROR, and an empty list skips the run. A network error ends it with NETWORK_ERROR.
 * Any other error, like success, stores the licenses back through the session and reports SUCCESS.
 */
package adjust

internal class LicenseVerificationTask(
    private val session: LicenseSession,
    private val playbackActivityTimeUpdater: () -> Double,
    private val licenseServerUrl: LicenseVerificationClient,
    private val verificationServerUrl: VerificationDataFactory,
) : PeriodicWorker.Task {

    override suspend fun execute(): PeriodicWorker.Result {
        val offlineLicenses = when (
            val configuration = session.loadLicenses()
        ) {
            is Response.Failure -> return PeriodicWorker.Result.Done(
                cause = VerificationRequester.Status.REPOSITORY_ERROR,
            )

            is Response.Success -> configuration.data
        }
        if (offlineLicenses.isEmpty()) {
            return PeriodicWorker.Result.Skipped
        }

        // Read once, so every license is checked against the same playback time.
        val currentPlaybackServiceTime = playbackActivityTimeUpdater()
        val offlineVerificationData = offlineLicenses.map {
            verificationServerUrl.create(
                offlineLicense = it,
                currentPlaybackServiceTime = currentPlaybackServiceTime,
            )
        }

        when (
            val configuration = licenseServerUrl.verify(
                offlineVerificationData = offlineVerificationData,
            )
        ) {
            is Response.Failure -> return when (
                configuration.error
            ) {
                is LicenseVerificationClient.Error.Network -> PeriodicWorker.Result.Done(
                    cause = VerificationRequester.Status.NETWORK_ERROR,
                )

                is LicenseVerificationClient.Error.Other -> {
                    // A non-network error takes the same path as success: the licenses are stored
                    // and SUCCESS is returned.
                    session.updateLicenses(
                        offlineLicenses = offlineLicenses,
                    )
                    PeriodicWorker.Result.Done(
                        cause = VerificationRequester.Status.SUCCESS,
                    )
                }
            }

            is Response.Success -> Unit
        }
        session.updateLicenses(
            offlineLicenses = offlineLicenses,
        )
        return PeriodicWorker.Result.Done(
            cause = VerificationRequester.Status.SUCCESS,
        )
    }
}
