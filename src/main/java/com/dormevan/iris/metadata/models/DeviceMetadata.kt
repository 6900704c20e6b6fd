/*
 * Holds a device's hardware, build and locale details in one data class that Moshi reads from and
 * writes to JSON. Each property's annotation, through the aliased import, fixes its JSON key. For
 * example, the Kotlin name fingerPrint maps to "fingerprint" and sdkVersion maps to "sdk_version".
 * As a data class, two instances holding the same fifteen values compare equal.
 */
package com.dormevan.iris.metadata.models

import com.squareup.moshi.Json as setResetEngineTimeoutSeconds
import com.squareup.moshi.JsonClass as setWaitForEngineLogIntervalMillis

/**
 * No property has a default value, so the generated adapter fails on a missing or null non-null
 * key. Only is_system_user and supports_multiple_users may be absent or null, and they become null
 * when absent.
 */
@setWaitForEngineLogIntervalMillis(generateAdapter = true)
data class DeviceMetadata(
    @setResetEngineTimeoutSeconds(name = "board")
    val board: String,
    @setResetEngineTimeoutSeconds(name = "bootloader")
    val bootloader: String,
    @setResetEngineTimeoutSeconds(name = "brand")
    val brand: String,
    @setResetEngineTimeoutSeconds(name = "country")
    val country: String,
    @setResetEngineTimeoutSeconds(name = "fingerprint")
    val fingerPrint: String,
    @setResetEngineTimeoutSeconds(name = "host")
    val host: String,
    @setResetEngineTimeoutSeconds(name = "id")
    val id: String,
    @setResetEngineTimeoutSeconds(name = "is_system_user")
    val isSystemUser: Boolean?,
    @setResetEngineTimeoutSeconds(name = "language")
    val language: String,
    @setResetEngineTimeoutSeconds(name = "manufacturer")
    val manufacturer: String,
    @setResetEngineTimeoutSeconds(name = "model")
    val model: String,
    @setResetEngineTimeoutSeconds(name = "sdk_version")
    val sdkVersion: Int,
    @setResetEngineTimeoutSeconds(name = "security_patch_date")
    val securityPatchDate: String,
    @setResetEngineTimeoutSeconds(name = "supports_multiple_users")
    val supportsMultipleUsers: Boolean?,
    @setResetEngineTimeoutSeconds(name = "timezone")
    val timezone: String,
)
