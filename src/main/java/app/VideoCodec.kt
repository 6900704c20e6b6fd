package app

/** The video codecs that the encoders are asked about, each with its mime type. */
enum class VideoCodec(private val mimeType: String) {
    AVC("video/avc"),
    HEVC("video/hevc");

    fun value(): String = mimeType
}
