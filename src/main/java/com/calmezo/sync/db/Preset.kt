package com.calmezo.sync.db

/**
 * A row of the presets database's table `preset` (the columns of AppDatabase_Impl's createAllTables);
 * deletedAt above 0 marks a preset deleted, modified one not yet sent to the server.
 */
class Preset(
    var id: String? = null,
    var userId: String? = null,
    var name: String? = null,
    var platform: String? = null,
    var appName: String? = null,
    var version: String? = null,
    var createdAt: Long = 0L,
    var updatedAt: Long = 0L,
    var modified: Boolean = false,
    var deletedAt: Long = 0L,
)
