package common

/** The ISO shown by the ISO QAM and where its slider stands, from 0 to 1. */
data class IsoState(val iso: Long, val sliderValue: Float)
