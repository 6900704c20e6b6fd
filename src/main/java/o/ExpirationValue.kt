/*
 * Provides network settings: a client built from the options and executor provider, plus an
 * enabled check re-read on each invocation.
 */
package o

class ExpirationValue internal constructor(
    api: FetchOptions.Resolved,
    factory: HttpExecutorProvider
) : FetchSettings.Provider.Network {
    private val enabledFlag: () -> Boolean = EnabledFlag(api)
    private val networkClient: ExpirationValueConfig = ExpirationValueConfig(api, factory)

    override fun client(): FetchSettings.Provider.Network.Client = networkClient

    override fun enabled(): () -> Boolean = enabledFlag
}
