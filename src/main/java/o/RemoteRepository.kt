/*
 * Declares a remote repository that updates items and fetches with given params, returning an
 * Outcome of RequestError or Unit, plus a nested configuration tree of settings, dependencies,
 * source and refresh mode. The companion's create reads client info from the Android context and
 * passes its endpoint, the fetch mode and source, the settings, the factory and the OkHttp client
 * to ApiClient.create. It initializes that client and wraps it, with the user agent, in
 * RemoteRepositoryImpl.
 */
package o

import android.content.Context
import okhttp3.OkHttpClient

interface RemoteRepository {

    suspend fun update(item: DataCollectionConfig.Item)

    suspend fun fetch(params: FetchParams): Outcome<RequestError, Unit>

    interface Config {
        fun settings(): Settings

        fun fetchConfig(): FetchConfig

        interface Settings {
            fun enabled(): () -> Boolean

            fun dependencies(): Dependencies

            interface Dependencies {
                fun requestAdapter(): RequestAdapter

                fun formatStore(): FormatStore

                // No setting unless an implementation provides one.
                fun setting(): () -> Setting? = { null }
            }
        }

        interface FetchConfig {
            fun source(): Source

            fun mode(): RefreshMode

            interface Source {
                fun name(): String

                /**
                 * The loader is a suspending function, so it can only be invoked from a coroutine,
                 * and it yields either a RequestError or a String.
                 */
                fun loader(): suspend () -> Outcome<RequestError, String>
            }

            /**
             * OnDemand carries a default delay plus a delay provider for network errors, while
             * Polling carries only a fixed delay between polls.
             */
            sealed class RefreshMode {
                data class OnDemand(
                    val defaultDelayInMillis: Long,
                    val networkErrorDelayProvider: DelayProvider<Unit>,
                ) : RefreshMode()

                data class Polling(
                    val delayBetweenPollsInMillis: Long,
                ) : RefreshMode()
            }
        }
    }

    companion object {
        fun create(
            context: Context,
            config: Config,
            factory: ClientFactory,
            networkClient: OkHttpClient,
        ): RemoteRepository {
            val clientInfo = ClientInfo.from(context)
            val userAgent = clientInfo.userAgent()
            val apiClient = ApiClient.create(
                clientInfo.endpoint(),
                config.fetchConfig().mode(),
                config.fetchConfig().source(),
                config.settings(),
                factory,
                networkClient,
            )
            // initialize is called before the client is handed to RemoteRepositoryImpl, so the
            // repository receives a client that has already been initialized.
            apiClient.initialize()
            return RemoteRepositoryImpl(userAgent, apiClient)
        }
    }
}
