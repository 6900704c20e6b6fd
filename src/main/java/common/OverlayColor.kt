package common

/** The colour of an overlay (framing guides, touches) under the name the remote settings use. */
typealias OverlayColor = com.calmezo.layout.settings.data.Colors
