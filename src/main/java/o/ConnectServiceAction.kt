/*
 * Composable two-argument callback that shows the connecting dialog for the owning PreviewScreen,
 * naming the service from its view model, taking state from RemoteData and routing cancel through
 * CancelConnectionAction.
 */
package o

import androidx.compose.runtime.Composer
import com.calmezo.remote.RemoteData
import kotlin.jvm.internal.Lambda

internal class ConnectServiceAction(private val viewModelOwner: PreviewScreen) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        connectService(composer, changed)
    }

    fun connectService(composer: Composer, changed: Int) {
        // Inputs unchanged since the last composition: keep the previous content.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val viewModel = viewModelOwner.viewModel
            // Each composition that is not skipped builds a new cancel callback, which holds only
            // the same screen reference.
            ConnectionDialogs.connectingDialog(
                viewModel.getConnectingServiceName(),
                RemoteData.connectingState(),
                CancelConnectionAction(viewModelOwner),
                composer,
                0
            )
        }
    }
}
