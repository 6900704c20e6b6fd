/*
 * Exposes the model's disconnect-dialog visibility as a Boolean function, read anew on each call.
 */
package o

import com.calmezo.layout.qam.model.RemoteControlQamModel

internal class DisconnectDialogShownProvider(private val model: RemoteControlQamModel) : () -> Boolean {
    override fun invoke(): Boolean {
        return (model.isDisconnectDialogShown())
    }
}
