package o

import com.dormevan.oracle.models.OracleResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the block that merges a freshly parsed response with the cached one.
 */
internal fun mergeResponsesBlock(
    fetchedResponse: Any?,
    cachedResponse: OracleResponse
): suspend CoroutineScope.() -> Either<*, *> = {
    SettingsMerger.mergeSettings(fetchedResponse as OracleResponse, cachedResponse)
}
