/*
 * Forwards each integer view-mode value unchanged to the model's view-mode change handler.
 */
package o

import com.calmezo.layout.qam.model.RemoteControlQamModel

internal class RemoteControlViewModeHandler(private val model: RemoteControlQamModel) : (Int) -> Unit {
    override fun invoke(value: Int) {
        model.onRemoteControlViewModeChanged(value)
    }
}
