package common

/**
 * A protobuf message on its way to the other phone: the session takes it from the senders and
 * writes [message] to the data channel.
 */
class OutgoingMessage<out T>(val message: T)
