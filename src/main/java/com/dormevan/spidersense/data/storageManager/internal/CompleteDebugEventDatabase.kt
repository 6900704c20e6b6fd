/*
 * Declares the Room database kept in the file "spidersense_database" and exposes its one DAO.
 * create() configures and builds it, and all reads and writes go through completeDebugEventDao().
 */
package com.dormevan.spidersense.data.storageManager.internal

import android.content.Context
import common.CompleteDebugEventDao
import androidx.room.RoomDatabase as DatabaseBase
import androidx.room.Room as DatabaseBuilders

internal abstract class CompleteDebugEventDatabase : DatabaseBase() {

    abstract fun completeDebugEventDao(): CompleteDebugEventDao

    companion object {
        /**
         * Each call builds a separate database object over the same file.
         */
        fun create(context: Context): CompleteDebugEventDatabase {
            return DatabaseBuilders.databaseBuilder(
                context,
                CompleteDebugEventDatabase::class.java,
                "spidersense_database"
            ).apply {
                // Migrations are not required; destructive migration on downgrade is allowed
                requireMigration = false
                allowDestructiveMigrationOnDowngrade = true
            }.build()
        }
    }
}
