/*
 * Room database that exposes events through EventDao, stored in the file "pico_database".
 */
package com.dormevan.pico.data.repository.internal

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.EventDao

internal abstract class PicoEventDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao

    companion object {
        /**
         * On a schema version change with no matching migration, fallbackToDestructiveMigration
         * drops and recreates the tables, so stored events are lost.
         */
        fun create(context: Context): PicoEventDatabase {
            return Room.databaseBuilder(
                context,
                PicoEventDatabase::class.java,
                "pico_database"
            ).fallbackToDestructiveMigration()
                .build()
        }
    }
}
