/*
 * Collector that passes downstream only the non-null settings of each incoming response, dropping
 * null responses and responses whose settings are null.
 */
package o

import com.dormevan.oracle.models.OracleResponse
import com.dormevan.oracle.models.Settings
import kotlinx.coroutines.flow.FlowCollector

public class SettingsFetchStep<T>(
    private val downstream: FlowCollector<Settings>
) : FlowCollector<OracleResponse?> {
    override suspend fun emit(value: OracleResponse?) {
        val settings: Settings? = value?.settings
        if (settings != null) {
            downstream.emit(settings)
        }
    }
}
