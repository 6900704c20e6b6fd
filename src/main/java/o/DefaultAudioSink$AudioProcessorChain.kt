package o

/** A sampling rule of the debug-event logger: whether an event is sent. */
interface `DefaultAudioSink$AudioProcessorChain` {
    fun accepts(event: getFirstSampleTimeUs): Boolean
}
