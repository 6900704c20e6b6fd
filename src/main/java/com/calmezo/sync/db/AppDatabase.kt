package com.calmezo.sync.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import o.PresetDao

/**
 * The sync database (tables `user`, `preset`, `config`); Room builds the generated AppDatabase_Impl,
 * one instance for the process.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun getPresetDao(): PresetDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "calmezo-sync-db")
                    .build().also { instance = it }
            }
    }
}
