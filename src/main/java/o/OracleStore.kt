package o

import com.dormevan.oracle.models.OracleResponse

/**
 * Where the oracle client keeps its last server response (OracleStorage keeps it in shared
 * preferences); the networking module builds it once through the holder in its companion.
 */
interface OracleStore {
    suspend fun getStored(response: OracleResponse?): OracleResponse?

    suspend fun hasSetup(response: OracleResponse?): Boolean

    suspend fun clear()

    companion object : SingletonHolder<OracleStore>()
}
