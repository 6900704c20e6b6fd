package o

/** Ramen's events of the information panel under an obfuscated name. */
sealed class MediaCodecVideoRendererVideoFrameProcessorManager1 {
    /** A purchase of the product [productId] starts. */
    class MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(val productId: String) :
        MediaCodecVideoRendererVideoFrameProcessorManager1()

    /** The user asks to contact support. */
    class equals private constructor() : MediaCodecVideoRendererVideoFrameProcessorManager1() {
        companion object {
            @JvmField
            val INSTANCE = equals()
        }
    }
}
