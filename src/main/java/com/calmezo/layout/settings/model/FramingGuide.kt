package com.calmezo.layout.settings.model

/** The composition guide drawn over the preview when the framing guide is visible. */
enum class FramingGuide {
    THIRDS,
    DIAGONAL,
    CROSS,
    BROADCAST_SAFE,
}
