package o

import com.google.protobuf.MessageLite

/** The outgoing message under the name the command senders wrap their messages in. */
class MessageEnvelope(message: MessageLite) : OutgoingMessage(message)
