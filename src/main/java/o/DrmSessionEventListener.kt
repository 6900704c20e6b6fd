package o

import okhttp3.OkHttpClient

/**
 * The oracle client (also named Oracle): the networking module builds it once through
 * OracleServiceFactory and the holder in its companion.
 */
interface DrmSessionEventListener {

    /** The oracle server the client talks to. */
    enum class Environment { DEVELOPMENT, PRODUCTION }

    /** The oracle client's settings (also named Oracle.Config), handed in by the module's delegate. */
    interface Config {
        fun environment(): Environment
    }

    /** The HTTP client the client's requests go through. */
    val client: OkHttpClient

    /** The base URL of the oracle server of the client's environment. */
    fun baseUrl(): String

    companion object : SingletonHolder<DrmSessionEventListener>()
}
