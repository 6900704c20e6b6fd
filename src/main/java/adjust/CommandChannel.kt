package adjust

import com.calmezo.remote.RemoteConnection
import o.OutgoingMessage

/** The channel that the panel command senders write to the peer. */
interface CommandChannel : RemoteConnection.Channel {
    companion object {
        @JvmStatic
        fun send(channel: CommandChannel, message: OutgoingMessage) = channel.send(message)
    }
}
