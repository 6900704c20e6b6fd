/*
 * Passes each Boolean disconnect-dialog result it receives unchanged to the model's result
 * handler.
 */
package o

import com.calmezo.layout.qam.model.RemoteControlQamModel

internal class DisconnectResultHandler(private val model: RemoteControlQamModel) : (Boolean) -> Unit {
    override fun invoke(boolValue: Boolean) {
        model.onDisconnectDialogResult(boolValue)
    }
}
