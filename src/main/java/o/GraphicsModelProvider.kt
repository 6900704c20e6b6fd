/*
 * No-argument action that turns off the incompatible configuration on the host's graphics
 * processor view model, rechecks the configuration, then syncs the remote session if one exists.
 */
package o

import com.calmezo.remote.RemoteData
import com.calmezo.remote.viewmodel.GraphicProcessorViewModel

internal class GraphicsModelProvider(private val host: GraphicsHost) : Function0<Unit> {
    override fun invoke() {
        disableIncompatible()
    }

    fun disableIncompatible() {
        val model: GraphicProcessorViewModel = GraphicsHost.getViewModel(host)
        model.disableIncompatibleConfiguration()
        model.checkConfiguration()
        val synced = RemoteData.getSyncSession()
        synced?.sync()
    }
}
