package o

import java.net.InetSocketAddress
import java.net.Proxy
import java.util.NoSuchElementException

import kotlin.jvm.JvmName

import okhttp3.Call

/**
 * Selects the proxies to try for an address.
 */
class ProxyRouteSelector(
  private val address: RouteAddress,
  private val pool: RoutePool,
  private val call: Call,
  private val eventListener: RouteEventListener
) {
  private var inetSocketAddresses: List<InetSocketAddress> =
    EmptyListSingleton.INSTANCE as List<InetSocketAddress>
  /** Proxies selected for the address's URL. */
  private var proxies: List<Proxy> = EmptyListSingleton.INSTANCE as List<Proxy>
  /**
   * Index of the next proxy to try. It goes back to 0 whenever proxies is replaced.
   */
  private var nextProxyIndex: Int = 0

  private val postponedRoutes = mutableListOf<ConnectionRoute>()

  init {

    val url = address.url
    val proxy = address.proxy
    eventListener.onProxySelectStart(call, url)

    fun resetNextProxy() {
      // Picks the proxies to try for the URL.
      (if (proxy != null) {
        // If the user specifies a proxy, try that and only that.
        listOf(proxy)
      } else {
        // Ask the proxy selector; without a host or an answer, go direct.
        val uri = url.toUri()
        // A URL without a host cannot be given to the selector, so it goes direct.
        if (uri.host==null) {
          ListFactory.of(Proxy.NO_PROXY)
        } else
          address.proxySelector.select(uri)?.takeIf { !it.isEmpty() }
            ?.let { ListFactory.copyOf(it)}
          ?: ListFactory.of(Proxy.NO_PROXY)
      }).let {
        this.proxies = it
        nextProxyIndex = 0
      }
      // Reports the final list, which includes the NO_PROXY fallback when it applies.
      eventListener.onProxySelectEnd(call, url, proxies)


    }
    // Runs once during construction, so proxies is filled before hasNext can be called.
    resetNextProxy()

  }


  /**
   * More routes remain while untried proxies or postponed routes are left.
   */
  fun hasNext(): Boolean = nextProxyIndex < proxies.size || postponedRoutes.isNotEmpty()

  class RouteIterator(@JvmField val routes: List<ConnectionRoute>) {
    @JvmField
    var nextIndex = 0

    fun next(): ConnectionRoute {
      // Throws when exhausted instead of reading past the end of the list.
      if (nextIndex >= routes.size) throw NoSuchElementException()
      return routes[nextIndex++]
    }
  }

  companion object {
    /** The literal address when it is resolved, else the host name. */
    val InetSocketAddress.socketHost: String
      @JvmName("TargetApi")
      get() {
        // An unresolved address has no InetAddress, so its host name is used instead.
        val address = this.address ?: return hostName
        return address.hostAddress
      }
  }
}
