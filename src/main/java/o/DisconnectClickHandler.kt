/*
 * Wraps the model as a no-argument callback that reports a disconnect click.
 */
package o

import com.calmezo.layout.qam.model.RemoteControlQamModel

internal class DisconnectClickHandler(private val model: RemoteControlQamModel) : () -> Unit {
    override fun invoke() {
        model.onDisconnectClicked()
    }
}
