package com.calmezo.camera

/** Things that happen to the camera or around it that the screens react to. */
enum class CameraEvent {
    CAMERA_ERROR,
    CAMERA_STARTED_WITH_NON_NATIVE_CURVE,
    AUDIO_SOURCE_CHANGED,
    SUBSCRIBER_STATUS_CHANGED,
    PRESETS_CHANGED,
}
