package o

/** The channel layout audio is captured in, under an obfuscated name (core.ChannelLayout.DEFAULT). */
object m3 {
    @JvmField
    val containsTypeVariable = core.ChannelLayout.DEFAULT
}
