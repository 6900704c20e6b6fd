package o

import com.google.protobuf.MessageLite

/** A message of the remote protocol, handed to the remote connection to be sent. */
open class OutgoingMessage(@JvmField val message: MessageLite)
