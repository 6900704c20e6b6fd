package o

/**
 * The oracle client's settings that the networking module hands in: the user-status preferences'
 * stored choice of the oracle's pre-production server picks the development environment, else
 * production.
 */
class ListenerDelegate(private val userStatusPreferences: UserStatusPreferences) : DrmSessionEventListener.Config {
    override fun environment(): DrmSessionEventListener.Environment =
        if (userStatusPreferences.useOraclePreproduction()) DrmSessionEventListener.Environment.DEVELOPMENT
        else DrmSessionEventListener.Environment.PRODUCTION
}
