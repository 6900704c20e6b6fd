package com.dormevan.pico.domain.entities.network

import com.squareup.moshi.JsonClass

/**
 * Standard user information in a network payload: locale and app versions, the remote flags and
 * the experiment segments the user is in.
 */
@JsonClass(generateAdapter = true)
data class PicoNetworkBaseUserInfo(
    val country: String,
    val language: String,
    val appLanguage: String,
    val locale: String,
    val appVersion: String,
    val bundleVersion: String,
    val installedBeforePico: Boolean,
    val isBaseline: Boolean?,
    val isFree: Boolean?,
    val timezone: PicoNetworkTimezoneInfo,
    val deviceInfo: PicoNetworkDeviceInfo?,
    val experiment: Map<String, Int>
)
