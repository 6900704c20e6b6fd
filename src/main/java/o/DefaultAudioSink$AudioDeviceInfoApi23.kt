package o

/** The debug-event logger's sampler: applies its rule to each event. */
class `DefaultAudioSink$AudioDeviceInfoApi23`(private val rule: `DefaultAudioSink$AudioProcessorChain`) {

    fun sample(event: getFirstSampleTimeUs): Boolean = rule.accepts(event)

    companion object value {
        fun value(rule: `DefaultAudioSink$AudioProcessorChain`) = `DefaultAudioSink$AudioDeviceInfoApi23`(rule)
    }
}
