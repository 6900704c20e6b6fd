/*
 * Supplies a fetch schedule: the interval is computed once at construction from the resolved
 * options, and the state comes from a session built from those options and the state store.
 */
package o

class ExpirationHolder internal constructor(
    api: FetchOptions.Resolved,
    session: StateStore
) : FetchSettings.Provider.Schedule {
    // Translates the configured interval option into the schedule's interval.
    private val resolvedInterval: FetchSettings.Provider.Schedule.Interval = when (val data = api.interval()) {
        is IntervalOption.Fixed -> {
            FetchSettings.Provider.Schedule.Interval.Fixed(data.interval)
        }
        is IntervalOption.Backoff -> {
            // Backoff options keep the base interval and wrap the initial delay, maximum delay and
            // multiplier in an exponential backoff.
            FetchSettings.Provider.Schedule.Interval.WithBackoff(
                data.interval,
                ExponentialBackoff(
                    data.initialDelay,
                    data.maxDelay,
                    data.multiplier
                )
            )
        }
    }
    private val expirationSession = ExpirationSession(api, session)

    override fun state(): FetchSettings.Provider.Schedule.State = expirationSession

    override fun interval(): FetchSettings.Provider.Schedule.Interval = resolvedInterval
}
