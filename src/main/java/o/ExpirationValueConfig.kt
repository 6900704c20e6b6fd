/*
 * Configures the network client with the default payload format and a request executor that
 * delegates to the given provider, while settings come from the interface default.
 */
package o

class ExpirationValueConfig internal constructor(
    api: FetchOptions.Resolved,
    factory: HttpExecutorProvider
) : FetchSettings.Provider.Network.Client {
    private val payloadFormat: PayloadFormat = PayloadFormat.Default
    private val requestExecutor: RequestExecutor = ResponseAdapter(factory)

    override fun payloadFormat(): PayloadFormat = payloadFormat

    override fun requestExecutor(): RequestExecutor = requestExecutor

    override fun settings(): () -> Setting = super.settings()
}
