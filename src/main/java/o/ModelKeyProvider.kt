/*
 * No-argument action that disables graphics processor features on the host's view model, refreshes
 * the host's override view, then rechecks the configuration.
 */
package o

import com.calmezo.remote.viewmodel.GraphicProcessorViewModel

internal class ModelKeyProvider(private val host: GraphicsHost) : Function0<Unit> {
    override fun invoke() {
        disableFeatures()
    }

    fun disableFeatures() {
        val model: GraphicProcessorViewModel = GraphicsHost.getViewModel(host)
        model.disableGraphicProcessorFeatures()
        val overrideView = host.getOverrideView()
        overrideView.refresh()
        model.checkConfiguration()
    }
}
