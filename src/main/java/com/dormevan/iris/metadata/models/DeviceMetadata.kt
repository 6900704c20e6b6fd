package com.dormevan.iris.metadata.models

import o.setResetEngineTimeoutSeconds
import o.setWaitForEngineLogIntervalMillis

/**
 * The string on each property is its key in the serialized form, which can differ from the
 * property name, e.g. fingerPrint uses "fingerprint" and sdkVersion uses "sdk_version". Only
 * isSystemUser and supportsMultipleUsers are nullable; every other property must be present and
 * non-null.
 */
@setWaitForEngineLogIntervalMillis(TargetApi = true)
data class DeviceMetadata(
    @setResetEngineTimeoutSeconds(ForegroundServiceStartNotAllowedException = "board")
    val board: String,
    @setResetEngineTimeoutSeconds(ForegroundServiceStartNotAllowedException = "bootloader")
    val bootloader: String,
    @setResetEngineTimeoutSeconds(ForegroundServiceStartNotAllowedException = "brand")
    val brand: String,
    @setResetEngineTimeoutSeconds(ForegroundServiceStartNotAllowedException = "country")
    val country: String,
    @setResetEngineTimeoutSeconds(ForegroundServiceStartNotAllowedException = "fingerprint")
    val fingerPrint: String,
    @setResetEngineTimeoutSeconds(ForegroundServiceStartNotAllowedException = "host")
    val host: String,
    @setResetEngineTimeoutSeconds(ForegroundServiceStartNotAllowedException = "id")
    val id: String,
    @setResetEngineTimeoutSeconds(ForegroundServiceStartNotAllowedException = "is_system_user")
    val isSystemUser: Boolean?,
    @setResetEngineTimeoutSeconds(ForegroundServiceStartNotAllowedException = "language")
    val language: String,
    @setResetEngineTimeoutSeconds(ForegroundServiceStartNotAllowedException = "manufacturer")
    val manufacturer: String,
    @setResetEngineTimeoutSeconds(ForegroundServiceStartNotAllowedException = "model")
    val model: String,
    @setResetEngineTimeoutSeconds(ForegroundServiceStartNotAllowedException = "sdk_version")
    val sdkVersion: Int,
    @setResetEngineTimeoutSeconds(ForegroundServiceStartNotAllowedException = "security_patch_date")
    val securityPatchDate: String,
    @setResetEngineTimeoutSeconds(ForegroundServiceStartNotAllowedException = "supports_multiple_users")
    val supportsMultipleUsers: Boolean?,
    @setResetEngineTimeoutSeconds(ForegroundServiceStartNotAllowedException = "timezone")
    val timezone: String,
)
