package o

/** A payload that carries one long value (ExoPlayerFormatConsumer and ExoPlayerFormatNotifier read it). */
class LongPayload(val value: Long)
