package o

/**
 * The oracle client's settings that the networking module hands in: the estimator's stored choice
 * of the oracle's pre-production server picks the development environment, else production.
 */
class ListenerDelegate(private val estimator: UserStatusPreferences) : DrmSessionEventListener.Config {
    override fun environment(): DrmSessionEventListener.Environment =
        if (estimator.useOraclePreproduction()) DrmSessionEventListener.Environment.DEVELOPMENT
        else DrmSessionEventListener.Environment.PRODUCTION
}
