package common

/** The white-balance preset that the other phone picks. */
enum class PresetSelection { PRESET_A, PRESET_B }
