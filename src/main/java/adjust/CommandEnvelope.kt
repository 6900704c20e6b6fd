package adjust

import com.google.protobuf.MessageLite
import o.OutgoingMessage

/** A panel command on its way to the peer, under the name the command senders use. */
class CommandEnvelope(message: MessageLite) : OutgoingMessage(message)
