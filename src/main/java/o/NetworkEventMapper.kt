/*
 * Turns a request and its duration into a network event; create() returns the default mapper.
 */
package o

interface NetworkEventMapper {
    fun map(url: NetworkRequest, duration: Double):
            com.dormevan.pico.domain.entities.network.PicoNetworkEvent

    companion object{
        fun create() : NetworkEventMapper{
            return DefaultNetworkEventMapper()
        }
    }
}
