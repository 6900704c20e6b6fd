/*
 * Marks tasks whose requirements ask for a NOT_ROAMING network kind. It tests each network status:
 * the result is true when the device is disconnected or the network is roaming.
 */
package o

class NotRoamingNetworkController(tracker: StateTracker<NetworkStatus>) : StateController<NetworkStatus>(tracker) {
    override fun value(
        spec: TaskSpec,
    ): Boolean {
        return spec.requirements.networkKind == NetworkKind.NOT_ROAMING
    }

    override fun value(
        status: NetworkStatus,
    ): Boolean {
        // For example, connected and not roaming gives false, while connected and roaming gives
        // true.
        return !status.isConnected || !status.isNotRoaming
    }

    companion object {
        init {
            LogTags.value("NetworkNotRoamingCtrlr")
        }
    }
}
