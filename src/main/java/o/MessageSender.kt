package o

import com.calmezo.protobuf.communication.settings.PresetsPanelMessageOuterClass.PresetsPanelMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** A sender of messages to the camera phone (the remote session) that also sends the presets panel's commands. */
interface MessageSender {
    fun send(message: OutgoingMessage)

    /** Sends one presets panel command from a coroutine; a null id or name is left out of the message. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun sendPresetsMessage(action: PresetsPanelMessage.Action, presetId: String?, presetName: String?) {
        GlobalScope.launch(block = SendPresetsPanelMessage(action, presetId, presetName, this, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        @JvmStatic
        fun send(sender: MessageSender, message: OutgoingMessage) = sender.send(message)
    }
}
