package o

/** The debug-event logger's standard sampling rule: every event is sent. */
object `DefaultAudioSink$AudioTrackBufferSizeProvider` : `DefaultAudioSink$AudioProcessorChain` {
    override fun accepts(event: getFirstSampleTimeUs) = true
}
