/*
 * Turns a flow of nullable oracle responses into a flow of their settings, skipping responses
 * without settings; each collect collects the upstream again.
 */
package o

import com.dormevan.oracle.models.OracleResponse
import com.dormevan.oracle.models.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class OracleSettingsProvider(
    private val responses: Flow<OracleResponse?>
) : Flow<Settings> {
    override suspend fun collect(collector: FlowCollector<Settings>) {
        responses.collect(SettingsFetchStep<OracleResponse?>(collector))
    }
}
