package core

import android.media.MediaRecorder

/** The MediaRecorder.AudioSource that audio is captured from. */
enum class AudioSourceMode(val source: Int) {
    DEFAULT(MediaRecorder.AudioSource.DEFAULT),
    CAMERA(MediaRecorder.AudioSource.CAMCORDER)
}
