package com.dormevan.spidersense.data.storageManager.entities

import com.dormevan.spidersense.domain.entities.CompleteDebugEvent

// Debug event as stored, with its id and storage time
data class CompleteDebugEventEntity(var id: String, var storedAt: Double, var completeDebugEventData: CompleteDebugEvent)
