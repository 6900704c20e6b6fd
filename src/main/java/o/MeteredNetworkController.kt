/*
 * Marks tasks whose requirements ask for a METERED network kind. It tests each network status: the
 * result is true when the device is disconnected or the network is not metered.
 */
package o

class MeteredNetworkController(tracker: StateTracker<NetworkStatus>) : StateController<NetworkStatus>(tracker) {
    override fun value(
        spec: TaskSpec,
    ): Boolean {
        return spec.requirements.networkKind == NetworkKind.METERED
    }

    override fun value(
        status: NetworkStatus,
    ): Boolean {
        // For example, connected and metered gives false, while a disconnected network gives true
        // whatever its metering.
        return !status.isConnected || !status.isMetered
    }

    companion object {
        init {
            LogTags.value("NetworkMeteredCtrlr")
        }
    }
}
