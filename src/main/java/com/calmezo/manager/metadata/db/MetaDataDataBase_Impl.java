/*
 * Implements the Room database with two tables: metadata, keyed by clip_path, and configmetadata,
 * keyed by the pair clip_path and key. createOpenHelper gives Room a delegate that creates or
 * drops the tables, writes the identity hash into room_master_table, and forwards onCreate and
 * onOpen to registered callbacks. The same delegate checks both table schemas after a migration.
 * The invalidation tracker watches both tables, clearAllTables empties them in one transaction,
 * and getConfigDao lazily builds a single ConfigDao shared by all callers.
 */
package com.calmezo.manager.metadata.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import dao.ConfigDao;
import dao.ConfigDao_Impl;

public final class MetaDataDataBase_Impl extends MetaDataDataBase {
   /**
    * Volatile so that the unlocked read in getConfigDao sees a DAO fully published by another
    * thread.
    */
   private volatile ConfigDao configDao;

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      MetaDataDataBase_Impl impl = this;
      // The 1 passed to the delegate is the schema version Room checks the stored database
      // against.
      RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public final void createAllTables(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `metadata` (`clip_path` TEXT NOT NULL, `clip_name` TEXT NOT NULL, `favored` INTEGER NOT NULL, `has_failed` INTEGER NOT NULL, `take` INTEGER NOT NULL, `scene` TEXT NOT NULL, `production` TEXT NOT NULL, `file_extension` TEXT NOT NULL, `byte_size` INTEGER NOT NULL, `audio_encoder` TEXT NOT NULL, `audio_sample_rate` INTEGER NOT NULL, `resolution_width` INTEGER NOT NULL, `resolution_height` INTEGER NOT NULL, `playback_rate` REAL NOT NULL, `capture_date` INTEGER, `duration_millis` INTEGER NOT NULL, `top_left_color` INTEGER NOT NULL, `top_center_color` INTEGER NOT NULL, `cloud_storage` INTEGER NOT NULL, PRIMARY KEY(`clip_path`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `configmetadata` (`clip_path` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`clip_path`, `key`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Room compares this stored hash with the first hash passed to the helper below, so
            // the two strings must stay identical.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"dcf1f5679e3d1575be4fbe22d9b3266c\")");
         }

         @Override
         public final void dropAllTables(SupportSQLiteDatabase db) {
            // Only the two entity tables are dropped; room_master_table is left in place.
            db.execSQL("DROP TABLE IF EXISTS `metadata`");
            db.execSQL("DROP TABLE IF EXISTS `configmetadata`");
         }

         @Override
         public final void onCreate(SupportSQLiteDatabase db) {
            // mCallbacks can be null when no callbacks were registered, so it is checked before
            // looping.
            if (impl.mCallbacks != null) {
               int size = impl.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)impl.mCallbacks.get(i)).onCreate(db);
               }
            }

         }

         @Override
         public final void onOpen(SupportSQLiteDatabase db) {
            // Records the opened database and sets up the invalidation tracker on it before any
            // user callback runs.
            impl.mDatabase = db;
            impl.internalInitInvalidationTracker(db);
            if (impl.mCallbacks != null) {
               int size = impl.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)impl.mCallbacks.get(i)).onOpen(db);
               }
            }

         }

         @Override
         public final void validateMigration(SupportSQLiteDatabase db) {
            // The fourth Column argument is the primary-key position: 1 for clip_path and 0 for
            // the rest. capture_date alone is nullable (false), matching its missing NOT NULL in
            // the CREATE statement.
            HashMap metaDataColumns = new HashMap(19);
            metaDataColumns.put("clip_path", new TableInfo.Column("clip_path", "TEXT", true, 1));
            metaDataColumns.put("clip_name", new TableInfo.Column("clip_name", "TEXT", true, 0));
            metaDataColumns.put("favored", new TableInfo.Column("favored", "INTEGER", true, 0));
            metaDataColumns.put("has_failed", new TableInfo.Column("has_failed", "INTEGER", true, 0));
            metaDataColumns.put("take", new TableInfo.Column("take", "INTEGER", true, 0));
            metaDataColumns.put("scene", new TableInfo.Column("scene", "TEXT", true, 0));
            metaDataColumns.put("production", new TableInfo.Column("production", "TEXT", true, 0));
            metaDataColumns.put("file_extension", new TableInfo.Column("file_extension", "TEXT", true, 0));
            metaDataColumns.put("byte_size", new TableInfo.Column("byte_size", "INTEGER", true, 0));
            metaDataColumns.put("audio_encoder", new TableInfo.Column("audio_encoder", "TEXT", true, 0));
            metaDataColumns.put("audio_sample_rate", new TableInfo.Column("audio_sample_rate", "INTEGER", true, 0));
            metaDataColumns.put("resolution_width", new TableInfo.Column("resolution_width", "INTEGER", true, 0));
            metaDataColumns.put("resolution_height", new TableInfo.Column("resolution_height", "INTEGER", true, 0));
            metaDataColumns.put("playback_rate", new TableInfo.Column("playback_rate", "REAL", true, 0));
            metaDataColumns.put("capture_date", new TableInfo.Column("capture_date", "INTEGER", false, 0));
            metaDataColumns.put("duration_millis", new TableInfo.Column("duration_millis", "INTEGER", true, 0));
            metaDataColumns.put("top_left_color", new TableInfo.Column("top_left_color", "INTEGER", true, 0));
            metaDataColumns.put("top_center_color", new TableInfo.Column("top_center_color", "INTEGER", true, 0));
            metaDataColumns.put("cloud_storage", new TableInfo.Column("cloud_storage", "INTEGER", true, 0));
            HashSet metaDataForeignKeys = new HashSet(0);
            HashSet metaDataIndices = new HashSet(0);
            TableInfo expectedMetaData = new TableInfo("metadata", metaDataColumns, metaDataForeignKeys, metaDataIndices);
            TableInfo foundMetaData = TableInfo.read(db, "metadata");
            // Any difference in columns, types, nullability or key position fails with both
            // descriptions in the message. configmetadata is checked only after metadata passes.
            if (!expectedMetaData.equals(foundMetaData)) {
               StringBuilder message = new StringBuilder("Migration didn't properly handle metadata(com.calmezo.manager.metadata.db.MetaData).\n Expected:\n");
               message.append(expectedMetaData);
               message.append("\n Found:\n");
               message.append(foundMetaData);
               throw new IllegalStateException(message.toString());
            } else {
               HashMap configColumns = new HashMap(3);
               configColumns.put("clip_path", new TableInfo.Column("clip_path", "TEXT", true, 1));
               // Position 2 makes the composite key (clip_path, key) in that order, as declared in
               // the CREATE statement.
               configColumns.put("key", new TableInfo.Column("key", "TEXT", true, 2));
               configColumns.put("value", new TableInfo.Column("value", "TEXT", true, 0));
               HashSet configForeignKeys = new HashSet(0);
               HashSet configIndices = new HashSet(0);
               TableInfo expectedConfig = new TableInfo("configmetadata", configColumns, configForeignKeys, configIndices);
               TableInfo foundConfig = TableInfo.read(db, "configmetadata");
               if (!expectedConfig.equals(foundConfig)) {
                  StringBuilder message = new StringBuilder("Migration didn't properly handle configmetadata(com.calmezo.manager.metadata.db.ConfigMetaData).\n Expected:\n");
                  message.append(expectedConfig);
                  message.append("\n Found:\n");
                  message.append(foundConfig);
                  throw new IllegalStateException(message.toString());
               }
            }
         }
      }, "dcf1f5679e3d1575be4fbe22d9b3266c", "86660400899c4995f29ea82b8f3f5b3a");
      // Builds the open-helper configuration with the database name and this helper as callback,
      // then lets the configured factory create the helper.
      SupportSQLiteOpenHelper.Configuration openHelperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(helper).build();
      return configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      return new InvalidationTracker(this, "metadata", "configmetadata");
   }

   @Override
   public final void clearAllTables() {
      // Throws when called on the main thread, because the deletes and VACUUM block.
      super.assertNotMainThread();
      SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();

      try {
         // Both deletes share one transaction, so if either fails without
         // setTransactionSuccessful, neither table change is kept.
         super.beginTransaction();
         writableDatabase.execSQL("DELETE FROM `metadata`");
         writableDatabase.execSQL("DELETE FROM `configmetadata`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // Runs even after a failure: the checkpoint writes WAL contents back into the main file.
         // VACUUM, which SQLite rejects inside a transaction, runs only when no outer transaction
         // is still open.
         writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!writableDatabase.inTransaction()) {
            writableDatabase.execSQL("VACUUM");
         }

      }

   }

   @Override
   public final ConfigDao getConfigDao() {
      // Returns without locking once the DAO exists; otherwise the lock and second null check
      // ensure only one ConfigDao_Impl is created.
      if (this.configDao != null) {
         return this.configDao;
      }
      ConfigDao dao;
      synchronized (this) {
         if (this.configDao == null) {
            this.configDao = new ConfigDao_Impl(this);
         }
         dao = this.configDao;
      }
      return dao;
   }
}
