package o

import android.content.Context

/**
 * The oracle client's repository: the install manager, the client's settings, its response store
 * and the ID session that OracleServiceFactory hands over, kept for the client.
 */
class OracleRepositoryImpl(
    val installManager: InstallManager,
    val config: DrmSessionEventListener.Config,
    val store: OracleStore,
    private val context: Context,
    val session: SessionSetup
)
