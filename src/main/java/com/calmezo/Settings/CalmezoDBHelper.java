/*
 * Defines the SQLite schema for the settings store and lets SQLiteOpenHelper create or migrate it.
 * Three tables are built: a key-value app_config table, a preset table of named presets per
 * profile, and preset_config, which holds each preset's key-value pairs linked by presetID. The
 * table and column name constants are protected so other classes in the package can build queries
 * from them. onCreate builds the version 2 schema, and onUpgrade adds the two timestamp columns to
 * a version 1 file.
 */
package com.calmezo.Settings;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class CalmezoDBHelper extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper compares this with the version stored in the file; raising it makes
     * existing installs run onUpgrade before the first open returns.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "calmezo_cloud.db";

    // Tables
    protected static final String SQL_APP_CONFIG_TABLE = "app_config";
    protected static final String SQL_PRESET_TABLE = "preset";
    protected static final String SQL_PRESET_CONFIG_TABLE = "preset_config";

    // Columns
    protected static final String SQL_COLUMN_APP_CONFIG_KEY = "configKey";
    protected static final String SQL_COLUMN_APP_CONFIG_VALUE = "value";
    protected static final String SQL_COLUMN_PRESET_ID = "presetID";
    protected static final String SQL_COLUMN_PRESET_PROFILE_ID = "profileID";
    protected static final String SQL_COLUMN_PRESET_NAME = "presetName";
    protected static final String SQL_COLUMN_PRESET_PLATFORM = "platformUsed";
    protected static final String SQL_COLUMN_PRESET_VERSION = "versionUsed";
    protected static final String SQL_COLUMN_PRESET_CREATED_AT = "createdAt";
    protected static final String SQL_COLUMN_PRESET_UPDATED_AT = "updatedAt";
    /**
     * Same text as SQL_COLUMN_PRESET_ID: preset_config rows point at their preset by this value
     * with no foreign key, so deleting a preset has to delete its configs separately.
     */
    protected static final String SQL_COLUMN_PRESET_CONFIG_ID = "presetID";
    protected static final String SQL_COLUMN_PRESET_CONFIG_KEY = "configKey";
    protected static final String SQL_COLUMN_PRESET_CONFIG_VALUE = "value";

    // CREATE statements
    protected static final String SQL_CREATE_APP_CONFIG =
            "CREATE TABLE IF NOT EXISTS " + SQL_APP_CONFIG_TABLE + " (" +
            SQL_COLUMN_APP_CONFIG_KEY   + " TEXT PRIMARY KEY, " +
            SQL_COLUMN_APP_CONFIG_VALUE + " TEXT NOT NULL) WITHOUT ROWID;";
    /**
     * INTEGER PRIMARY KEY makes presetID the rowid, so callers may insert their own IDs, negative
     * ones included; the UNIQUE pair rejects a second preset with the same name in one profile.
     */
    private static final String SQL_CREATE_PRESET =
            "CREATE TABLE IF NOT EXISTS " + SQL_PRESET_TABLE + " (" +
            SQL_COLUMN_PRESET_ID       + " INTEGER PRIMARY KEY ASC, " +
            SQL_COLUMN_PRESET_PROFILE_ID   + " INTEGER NOT NULL, " +
            SQL_COLUMN_PRESET_NAME     + " TEXT NOT NULL, " +
            SQL_COLUMN_PRESET_PLATFORM + " TEXT NOT NULL, " +
            SQL_COLUMN_PRESET_VERSION  + " TEXT NOT NULL, " +
            SQL_COLUMN_PRESET_CREATED_AT + " TIMESTAMP, " +
            SQL_COLUMN_PRESET_UPDATED_AT + " TIMESTAMP, " +
            "UNIQUE(" + SQL_COLUMN_PRESET_NAME + ", " + SQL_COLUMN_PRESET_PROFILE_ID + "))";
    /**
     * The composite key allows one value per key per preset, so inserting a repeated (presetID,
     * configKey) pair fails.
     */
    private static final String SQL_CREATE_PRESET_CONFIG =
            "CREATE TABLE IF NOT EXISTS " + SQL_PRESET_CONFIG_TABLE + " (" +
            SQL_COLUMN_PRESET_CONFIG_ID    + " INTEGER, " +
            SQL_COLUMN_PRESET_CONFIG_KEY   + " TEXT NOT NULL, " +
            SQL_COLUMN_PRESET_CONFIG_VALUE + " TEXT NOT NULL, " +
            "PRIMARY KEY (" + SQL_COLUMN_PRESET_CONFIG_ID + ", " + SQL_COLUMN_PRESET_CONFIG_KEY + ")) WITHOUT ROWID;";


    protected CalmezoDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_APP_CONFIG);
        db.execSQL(SQL_CREATE_PRESET);
        db.execSQL(SQL_CREATE_PRESET_CONFIG);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if(newVersion > oldVersion) {
            // A version 1 file already has the other preset columns, so only the two timestamps
            // are added.
            String upgrade_v1_v2_preset_table = "ALTER TABLE " + SQL_PRESET_TABLE + " ADD COLUMN " + SQL_COLUMN_PRESET_CREATED_AT + " TIMESTAMP;";
            String upgrade_v1_v2_preset_table_b = "ALTER TABLE " + SQL_PRESET_TABLE + " ADD COLUMN " + SQL_COLUMN_PRESET_UPDATED_AT + " TIMESTAMP;";
            // Existing rows get null createdAt and updatedAt values.
            db.execSQL(upgrade_v1_v2_preset_table);
            db.execSQL(upgrade_v1_v2_preset_table_b);
        }
    }

}
