/*
 * Holds device details that Moshi maps to and from JSON under snake_case keys, plus a mutable
 * platform label built from manufacturer and model when the object is constructed. Equality and
 * hashing cover only the six constructor fields.
 */
package com.dormevan.pico.domain.entities.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Device details serialized as JSON. The platform defaults to the manufacturer and model.
 */
@JsonClass(generateAdapter = true)
class PicoNetworkDeviceInfo(
    @Json(name = "android_version")
    val androidVersion: String,
    @Json(name = "os_version_release")
    val osVersionRelease: String,
    @Json(name = "os_build_id")
    val osBuildId: String,
    @Json(name = "screen_size")
    val screenSize: Double,
    @Json(name = "manufacturer")
    val manufacturer: String,
    @Json(name = "model")
    val model: String
) {
    /**
     * Set once at construction from the constructor values. trim removes the joining space when
     * either part is empty, so manufacturer "" with model "X1" gives "X1" rather than " X1".
     */
    @Json(name = "platform")
    var platform: String = "$manufacturer $model".trim()

    // platform is not part of equality or hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PicoNetworkDeviceInfo) {
            return false
        }
        if (androidVersion != other.androidVersion) {
            return false
        }
        if (osVersionRelease != other.osVersionRelease) {
            return false
        }
        if (osBuildId != other.osBuildId) {
            return false
        }
        // Double.compareTo uses a total order, so two NaN sizes count as equal while 0.0 and -0.0
        // do not, which agrees with Double.hashCode below.
        if (screenSize.compareTo(other.screenSize) != 0) {
            return false
        }
        if (manufacturer != other.manufacturer) {
            return false
        }
        if (model != other.model) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the same six fields as equals using the multiplier 31, so objects that differ only
        // in platform hash alike.
        return ((((androidVersion.hashCode() * 31 + osVersionRelease.hashCode()) * 31 +
            osBuildId.hashCode()) * 31 + screenSize.hashCode()) * 31 + manufacturer.hashCode()) * 31 +
            model.hashCode()
    }

    override fun toString(): String {
        return "PicoNetworkDeviceInfo(ForegroundServiceStartNotAllowedException=$androidVersion" +
            ", value=$osVersionRelease, TargetApi=$osBuildId, containsTypeVariable=$screenSize" +
            ", ServiceStartNotAllowedException=$manufacturer, SuppressLint=$model)"
    }
}
