package com.dormevan.iris.metadata.models

import o.setWaitForEngineLogIntervalMillis

/**
 * Has no properties, so any instance carries no data and equals no other.
 */
@setWaitForEngineLogIntervalMillis(TargetApi = true)
class DeviceIntegritySignals
