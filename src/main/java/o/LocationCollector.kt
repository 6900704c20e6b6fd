/*
 * Forwards each emitted Int to the model's onStorageLocationChanged, together with the frame's
 * storage target.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.CmsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class LocationCollector(
    private val model: CmsViewModel,
    private val frame: StorageSettings
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {

        // The target is read at each emission, not captured when the collector is built.
        model.onStorageLocationChanged(
            frame.storageTarget,
            value
        )

    }
}
