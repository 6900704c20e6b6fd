package com.calmezo.camera.utils

data class ExposureConfig(
    var aperture: Float,
    var iso: Int,
    var shutterSpeedInNanos: Long
) {

    companion object {
        /**
         * Parses text such as "shutter=1000000, aperture=2.8, ISO=100".
         */
        fun fromString(value: String): ExposureConfig = com.calmezo.camera.utils.fromString(value)
    }
}

private fun fromString(value: String): ExposureConfig {
    var aperture: Float? = null
    var iso: Int? = null
    var shutterSpeedInNanos: Long? = null

    // Split the string into "key=value" parts separated by ", "
    val parts = value.split(", ")

    // Extract values for each property
    for (part in parts) {
        val keyValue = part.split("=")
        // Keys are case-sensitive. Unknown keys are skipped, and a repeated key keeps its last
        // value. A known key without "=" throws IndexOutOfBoundsException, and a bad number throws
        // NumberFormatException.
        when (keyValue[0]) {
            "shutter" -> shutterSpeedInNanos = keyValue[1].toLong()
            "aperture" -> aperture = keyValue[1].toFloat()
            "ISO" -> iso = keyValue[1].toInt()
        }
    }

    // If any of the required properties are missing, throw an exception
    if (aperture == null || iso == null || shutterSpeedInNanos == null) {
        throw IllegalArgumentException("The string doesn't match the ExposureConfig format.")
    }

    return ExposureConfig(aperture, iso, shutterSpeedInNanos)
}
