package adjust

import com.calmezo.remote.RemoteConnection
import o.OutgoingMessage

/** A sender of the colour-behaviour panel's commands to the peer. */
interface ColorBehaviorSender : RemoteConnection.Sender {
    companion object {
        @JvmStatic
        fun sendMessage(sender: ColorBehaviorSender, message: OutgoingMessage) = sender.send(message)
    }
}
