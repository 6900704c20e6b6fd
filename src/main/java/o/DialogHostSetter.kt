/*
 * Static helper that assigns the given HostState to a DialogHost's state.
 */
package o

object DialogHostSetter {
    @JvmStatic
    fun setState(host: DialogHost, state: HostState) {
        host.state = state
    }
}
