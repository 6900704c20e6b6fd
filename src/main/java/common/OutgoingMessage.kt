package common

import com.google.protobuf.MessageLite

/**
 * A protobuf message on its way to the other phone, under the name the typed callers use; it is
 * the remote connection's [o.OutgoingMessage].
 */
class OutgoingMessage<out T : MessageLite>(message: T) : o.OutgoingMessage(message)
