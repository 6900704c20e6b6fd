/*
 * An empty JSON model with no fields, read and written by Moshi.
 */
package com.dormevan.iris.playintegrity.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class DeviceIntegritySignals
