package common

/** One ISO that the ISO QAM offers to pick at a tap. */
data class IsoPreset(val iso: Long)
