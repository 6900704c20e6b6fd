package common

/** A camera frame that the remote fragment has passed on to the encoder. */
class Frame
