/*
 * Builds a LicenseVerificationTask from the session, data factory, client and playback-time
 * supplier, and hands it to a PeriodicWorker made with the requester and worker context.
 */
package adjust

class OfflineLicenseVerifier(
    session: LicenseSession,
    verificationServerUrl: VerificationDataFactory,
    licenseServerUrl: LicenseVerificationClient,
    verificationRequester: VerificationRequester,
    playbackActivityTimeUpdater: () -> Double,
    playbackActivityTimeUpdaterWorkerContext: WorkerContext,
) : Startable {
    /**
     * The worker is created at construction but runs only once start is called.
     */
    private val worker: PeriodicWorker =
        PeriodicWorker.create(
            verificationRequester,
            playbackActivityTimeUpdaterWorkerContext,
            LicenseVerificationTask(
                session = session,
                playbackActivityTimeUpdater = playbackActivityTimeUpdater,
                licenseServerUrl = licenseServerUrl,
                verificationServerUrl = verificationServerUrl,
            ),
        )

    override fun start() {
        worker.start()
    }
}
