package core

import android.media.MediaCodecInfo

/** A mime type with the capabilities that the chosen encoder has for it. */
data class CodecDescriptor(val mimeType: String, val capabilities: MediaCodecInfo.CodecCapabilities)
