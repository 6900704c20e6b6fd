/*
 * Routes TLS socket setup on Android through an ordered list of socket presets, which is built and
 * filtered once at construction. For each socket, the first preset that matches it sets up TLS
 * extensions and reports the selected protocol. The cleartext check goes to the platform
 * NetworkSecurityPolicy, and chain cleaning uses the trust manager, with the superclass's cleaner
 * as the fallback.
 */
package common

import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

internal class AndroidTlsPlatform : TlsPlatform() {
  private val providers: List<SocketPreset>

  init {
    // List order sets priority, because later lookups take the first match, so StandardPreset wins
    // whenever it is available.
    val providers: List<SocketPreset> = listOfNotNull(
     StandardPreset.Availability.takeIf { StandardPreset.Availability.isAvailable()
     }?.let{ StandardPreset() }, PresetImpl(ProviderSources.Lookup.lookup()),
     PresetImpl(Providers.Primary.provider()), PresetImpl(Fallbacks.Default.provider())

    )
    this.providers =
    providers.filter { it.isApplicable() }
  }

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    (providers.firstOrNull { it.matches(sslSocket) })?.configure(sslSocket, hostname, protocols)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    val provider = (providers.firstOrNull { it.matches(sslSocket) })

    // Null when no preset matches the socket.
    return provider?.selectedProtocol(sslSocket)
  }

  override fun isCleartextTrafficPermitted(hostname: String): Boolean {
    return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
  }

  override fun buildChainCleaner(trustManager: X509TrustManager): ChainCleaner {
    val chainCleaner = TrustManagerChainCleaner.fromTrustManager(trustManager)
    // Used when fromTrustManager yields null.
    return chainCleaner ?: super.buildChainCleaner(trustManager)
  }

  companion object {
    val isSupported: Boolean = TlsPlatform.isAndroid && Build.VERSION.SDK_INT >= 29
  }
}
