/*
 * A suspend lambda on a CoroutineScope that refreshes RemoteFeature each time it is run.
 */
package preview

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.CoroutineScope

internal val refreshRemoteFeatures: suspend CoroutineScope.() -> Unit = {
    RemoteFeature.refresh()
}
