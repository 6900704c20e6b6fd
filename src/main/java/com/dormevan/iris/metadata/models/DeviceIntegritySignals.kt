/*
 * Declares a property-less model that Moshi handles through a generated JSON adapter.
 */
package com.dormevan.iris.metadata.models

import com.squareup.moshi.JsonClass as setWaitForEngineLogIntervalMillis

@setWaitForEngineLogIntervalMillis(generateAdapter = true)
class DeviceIntegritySignals
