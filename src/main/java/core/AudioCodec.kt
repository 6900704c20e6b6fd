package core

import android.media.MediaFormat

/** An audio encoding that recordings can use, with its MediaCodec mime type. */
enum class AudioCodec(val mimeType: String) {
    AAC(MediaFormat.MIMETYPE_AUDIO_AAC)
}
