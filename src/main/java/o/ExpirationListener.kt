/*
 * Assembles a fetch settings provider by building the schedule and network parts once at
 * construction and returning those same instances on each call.
 */
package o

class ExpirationListener(
    api: FetchOptions.Resolved,
    session: StateStore,
    factory: HttpExecutorProvider
) : FetchSettings.Provider {
    private val holder: ExpirationHolder = ExpirationHolder(api, session)
    private val expirationValue: ExpirationValue = ExpirationValue(api, factory)

    override fun network(): FetchSettings.Provider.Network = expirationValue

    override fun schedule(): FetchSettings.Provider.Schedule = holder
}
