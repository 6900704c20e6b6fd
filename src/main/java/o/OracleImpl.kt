package o

import okhttp3.OkHttpClient

/**
 * The oracle client (DrmSessionEventListener) that OracleServiceFactory builds: its settings, its
 * repository and response store, and the HTTP client (with the factory's interceptors) its requests
 * go through, to the base URL of its environment (EnvironmentUrlResolver).
 */
class OracleImpl(
    val config: DrmSessionEventListener.Config,
    val repository: OracleRepositoryImpl,
    val store: OracleStore,
    override val client: OkHttpClient
) : DrmSessionEventListener {

    override fun baseUrl(): String = EnvironmentUrlResolver.getInstance().resolve(config.environment())
}
