package o

/** Which exposure value the camera holds while the other follows the light: none, the ISO or the shutter. */
enum class ExposurePriorityMode {
    OFF,
    ISO,
    SHUTTER,
}
