package core

import app.CodecSupport

/** The encoders of this phone as the remote connection asks about them. */
object CodecCapabilities {

    /** The codec types for which an encoder records 10 bits. */
    @JvmStatic
    fun tenBitEncoderNames(): List<String> = CodecSupport.collect10BitCodecTypes()
}
