/*
 * Takes a service name, flags the remote manager for an update when the name parses, logs the
 * name, then sets the matching device to UPDATE_FR and forgets the name.
 */
package adjust

internal class CalmezoRemoteUpdater(
    dispatcher: DeviceDiscovery
) : suspend (String) -> Unit {
    private val dispatcher: DeviceDiscovery

    init {
        this.dispatcher = dispatcher
    }

    override suspend fun invoke(name: String) {
        // An empty name is ignored entirely, with nothing logged.
        if (name.isEmpty()) {
            return
        }

        val parser = dispatcher.serviceLog

        val parse = ServiceLog.parse(name)
        if (parse != null) {
            dispatcher.remoteManager.updateCalmezoRemoteNeeded(parse)
        }

        parser.log(name, "FR, MultiCam, needed update Calmezo Remote")

        val ipAddresses = dispatcher.deviceRepository().devices()

        // Flags the first device with this service name for a Calmezo Remote update.
        for (currentIpAddress in ipAddresses) {
            if (currentIpAddress.serviceName() == name) {
                currentIpAddress.setStatus(RemoteDevice.Status.UPDATE_FR)
                // Forgetting happens only on a match, so an unmatched name is kept.
                dispatcher.forget(name)
                break
            }
        }
    }

}
