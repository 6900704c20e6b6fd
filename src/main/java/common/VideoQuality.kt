package common

/** The recording quality of the camera phone, as the remote video settings hold it. */
enum class VideoQuality { ECONOMY, STANDARD, QUALITY, EXTREME, ULTRA }
