package o

/**
 * Resolves the oracle server's base URL for an environment from the settings: the system property
 * `oracle.url.<environment>` (for example `oracle.url.production`); without one it is this machine.
 */
class EnvironmentUrlResolver private constructor() {

    fun resolve(environment: DrmSessionEventListener.Environment): String =
        System.getProperty("oracle.url." + environment.name.lowercase(), "http://localhost/")

    companion object {
        private val instance = EnvironmentUrlResolver()

        @JvmStatic
        fun getInstance(): EnvironmentUrlResolver = instance
    }
}
