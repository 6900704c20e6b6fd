package o

/** core.AudioUtils' default sample rate of a channel layout under obfuscated names (the remote AudioSettings' default). */
object VideoFrameReleaseHelperDisplayHelper {
    @JvmStatic
    fun containsTypeVariable(layout: core.ChannelLayout): Int = core.AudioUtils.defaultSampleRate(layout)
}
