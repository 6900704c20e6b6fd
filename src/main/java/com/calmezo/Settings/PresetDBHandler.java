/*
 * Stores presets and their key-value settings in the SQLite file opened through CalmezoDBHelper,
 * reading rows into Preset objects and writing Preset objects back. The constructor opens one
 * writable database handle that every method reuses. storePreset is the public save entry: it
 * chooses between insert and update by the preset's ID, and in both cases it finishes by writing
 * the preset's properties through storePresetConfigs. getPreset and getPresets rebuild Preset
 * objects from the preset row, convert the timestamp text with CalmezoCloudAPI, and optionally
 * merge the rows from getPresetConfigs into the preset's property map.
 */
package com.calmezo.Settings;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.calmezo.utils.CalmezoException;
import com.calmezo.cloud.CalmezoCloudAPI;
import com.calmezo.cloud.Models.Preset;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PresetDBHandler {

    private static final String TAG = PresetDBHandler.class.getSimpleName();
    /**
     * This is the profile value given to locally created presets; getPresetNames lists only this
     * profile, and getPresets compares preset IDs against it.
     */
    private static final int DEFAULT_PROFILE_ID = 0;

    private String appVersion = "_";
    private SQLiteDatabase calmezoDB;

    public PresetDBHandler(Context context, String appVersion) {
        this.appVersion = appVersion;

        CalmezoDBHelper dbHelper = new CalmezoDBHelper(context);
        // getWritableDatabase runs onCreate or onUpgrade when needed, so the schema is current
        // before any query here.
        calmezoDB = dbHelper.getWritableDatabase(); // Will create CalmezoDBHelper.DATABASE_NAME if it doesn't exist.
    }

    public Map<Integer, String> getPresetNames() {
        String[] columns = {
            CalmezoDBHelper.SQL_COLUMN_PRESET_ID,
            CalmezoDBHelper.SQL_COLUMN_PRESET_NAME
        };
        // Only presets of profile 0 are listed, and the UNIQUE(name, profile) rule means the names
        // in the returned map are distinct; an empty table gives an empty map.
        String selection = CalmezoDBHelper.SQL_COLUMN_PRESET_PROFILE_ID +
        "=" + Integer.toString(DEFAULT_PROFILE_ID);

        Cursor cursor = calmezoDB.query(CalmezoDBHelper.SQL_PRESET_TABLE, columns, selection, null, null, null, null);
        Map<Integer, String> presets = new HashMap<>();
        if(cursor != null) {
            if(cursor.moveToFirst()) {
                do {
                    String presetName = cursor.getString(cursor.getColumnIndex(CalmezoDBHelper.SQL_COLUMN_PRESET_NAME));
                    int presetID = cursor.getInt(cursor.getColumnIndex(CalmezoDBHelper.SQL_COLUMN_PRESET_ID));
                    presets.put(presetID, presetName);
                } while(cursor.moveToNext());
            }
            cursor.close();
        }
        return presets;
    }

    public List<Preset> getPresets() {
        // Add configs by default
        return getPresets(true);
    }

    public List<Preset> getPresets(boolean addConfig) {
        String selection = null; // Get all presets

        // Setup Outputs
        Cursor cursor = calmezoDB.query(CalmezoDBHelper.SQL_PRESET_TABLE, null, selection, null, null, null, null);
        List<Preset> presets = new ArrayList<>();

        // Build Outputs
        if(cursor != null) {
            // Column indexes are looked up once before the loop, since every row has the same
            // layout.
            int columnPresetIDIndex  = cursor.getColumnIndex(CalmezoDBHelper.SQL_COLUMN_PRESET_ID);
            int columnProfileIDIndex = cursor.getColumnIndex(CalmezoDBHelper.SQL_COLUMN_PRESET_PROFILE_ID);
            int columnPresetNameIndex  = cursor.getColumnIndex(CalmezoDBHelper.SQL_COLUMN_PRESET_NAME);
            int columnPlatformUsedIndex = cursor.getColumnIndex(CalmezoDBHelper.SQL_COLUMN_PRESET_PLATFORM);
            int columnVersionUsedIndex = cursor.getColumnIndex(CalmezoDBHelper.SQL_COLUMN_PRESET_VERSION);
            int columnCreatedAtIndex = cursor.getColumnIndex(CalmezoDBHelper.SQL_COLUMN_PRESET_CREATED_AT);
            int columnUpdatedAtIndex = cursor.getColumnIndex(CalmezoDBHelper.SQL_COLUMN_PRESET_UPDATED_AT);

            if(cursor.moveToFirst()) {
                do {
                    int presetID = cursor.getInt(columnPresetIDIndex);

                    // Rows with presetID 0 are left out; storePreset itself never writes ID 0
                    // because it replaces a zero ID with a negative one.
                    if (presetID != DEFAULT_PROFILE_ID) {
                        String presetName = cursor.getString(columnPresetNameIndex);
                        int profileID = cursor.getInt(columnProfileIDIndex);
                        String platformUsed = cursor.getString(columnPlatformUsedIndex);
                        String versionUsed = cursor.getString(columnVersionUsedIndex);

                        // The timestamps are stored as text made by CalmezoCloudAPI.DateToString
                        // and turned back into Date here; rows upgraded from version 1 hold null
                        // in both columns.
                        Date createdAt = CalmezoCloudAPI.StringToDate(cursor.getString(columnCreatedAtIndex));
                        Date updatedAt = CalmezoCloudAPI.StringToDate(cursor.getString(columnUpdatedAtIndex));

                        Preset preset = new Preset(presetName);
                        preset.setPresetID(presetID);
                        preset.setProfileID(profileID);
                        preset.setPlatformUsed(platformUsed);
                        preset.setVersionUsed(versionUsed);
                        preset.setCreatedAt(createdAt);
                        preset.setUpdatedAt(updatedAt);

                        // With addConfig set, each preset triggers one more query on preset_config
                        // while this cursor is still open; passing false skips that and leaves the
                        // property map as the Preset constructor made it.
                        if(addConfig)
                            preset.getProperties().putAll(getPresetConfigs(presetID));

                        presets.add(preset);
                    }
                } while(cursor.moveToNext());
            }
            cursor.close();
        }
        return presets;
    }

    public Preset getPreset(int presetID) { return getPreset(presetID, true); }

    /**
     * Returns null when no row has this ID; unlike getPresets, it does not exclude ID 0 or filter
     * by profile.
     */
    public Preset getPreset(int presetID, boolean addConfig) {
        String selection =
            CalmezoDBHelper.SQL_COLUMN_PRESET_ID + "=" + Integer.toString(presetID);
        Cursor cursor = calmezoDB.query(CalmezoDBHelper.SQL_PRESET_TABLE, null, selection, null, null, null, null);
        if(cursor != null) {
            int columnProfileIDIndex   = cursor.getColumnIndex(CalmezoDBHelper.SQL_COLUMN_PRESET_PROFILE_ID);
            int columnPresetNameIndex  = cursor.getColumnIndex(CalmezoDBHelper.SQL_COLUMN_PRESET_NAME);
            int columnPlatformUsedIndex = cursor.getColumnIndex(CalmezoDBHelper.SQL_COLUMN_PRESET_PLATFORM);
            int columnVersionUsedIndex  = cursor.getColumnIndex(CalmezoDBHelper.SQL_COLUMN_PRESET_VERSION);
            int columnCreatedAtIndex = cursor.getColumnIndex(CalmezoDBHelper.SQL_COLUMN_PRESET_CREATED_AT);
            int columnUpdatedAtIndex = cursor.getColumnIndex(CalmezoDBHelper.SQL_COLUMN_PRESET_UPDATED_AT);

            if(cursor.moveToFirst()) {
                int profileID = cursor.getInt(columnProfileIDIndex);
                String presetName = cursor.getString(columnPresetNameIndex);
                String platformUsed = cursor.getString(columnPlatformUsedIndex);
                String versionUsed = cursor.getString(columnVersionUsedIndex);
                Date createdAt = CalmezoCloudAPI.StringToDate(cursor.getString(columnCreatedAtIndex));
                Date updatedAt = CalmezoCloudAPI.StringToDate(cursor.getString(columnUpdatedAtIndex));
                // The cursor is closed before getPresetConfigs runs its own query.
                cursor.close();

                Preset preset = new Preset(presetName);
                preset.setPresetID(presetID);
                preset.setProfileID(profileID);
                preset.setPlatformUsed(platformUsed);
                preset.setVersionUsed(versionUsed);
                preset.setCreatedAt(createdAt);
                preset.setUpdatedAt(updatedAt);

                if(addConfig)
                    preset.getProperties().putAll(getPresetConfigs(presetID));

                return preset;
            }
            cursor.close();
        }
        return null;
    }

    public boolean containsPreset(int presetID) {
        // COUNT(*) yields one row even when nothing matches, and since presetID is the primary key
        // the count is only 0 or 1.
        String query = "SELECT COUNT(*) FROM " + CalmezoDBHelper.SQL_PRESET_TABLE + " WHERE " +
            CalmezoDBHelper.SQL_COLUMN_PRESET_ID + " = " + Integer.toString(presetID);
        Cursor cursor = calmezoDB.rawQuery(query, null);
        boolean containsPreset = false;
        if(cursor != null) {
            if(cursor.moveToFirst()) {
                int presetCount = cursor.getInt(0);
                if(presetCount > 0)
                    containsPreset = true;
            }
            cursor.close();
        }
        return containsPreset;
    }

    public void deletePreset(int presetID) {
        String presetSelection =
                CalmezoDBHelper.SQL_COLUMN_PRESET_ID + "=" + Integer.toString(presetID);
        String configSelection =
                CalmezoDBHelper.SQL_COLUMN_PRESET_CONFIG_ID + "=" + Integer.toString(presetID);
        // The two deletes run separately with no transaction; an ID with no rows deletes nothing
        // and raises no error.
        calmezoDB.delete(CalmezoDBHelper.SQL_PRESET_TABLE, presetSelection, null);
        calmezoDB.delete(CalmezoDBHelper.SQL_PRESET_CONFIG_TABLE, configSelection, null);
    }

    public void storePreset(Preset p) throws CalmezoException {
        // ID 0 marks a preset never stored: it gets the next negative ID and profile 0 and is
        // inserted. A nonzero ID missing from the table, such as 42, is inserted under that same
        // ID with its own profile, and an ID already present is updated in place.
        if(p.getPresetID() == 0) {

            // Assign Preset ID
            int presetID = getNextUnsynchronizedPresetID();
            p.setPresetID(presetID);
            p.setProfileID(DEFAULT_PROFILE_ID);

            // Add Preset
            _storePreset(p);
        } else if(!containsPreset(p.getPresetID())) {
            _storePreset(p);
        } else {
            _updatePreset(p);
        }
    }

    /**
     * Throws CalmezoException when the insert fails; the preset row is written before and outside
     * the configs transaction, so a later config failure leaves the preset row in place.
     */
    private void _storePreset(Preset p) throws CalmezoException {
        ContentValues values = new ContentValues();
        values.put(CalmezoDBHelper.SQL_COLUMN_PRESET_ID, p.getPresetID());
        values.put(CalmezoDBHelper.SQL_COLUMN_PRESET_PROFILE_ID, p.getProfileID());
        values.put(CalmezoDBHelper.SQL_COLUMN_PRESET_NAME, p.getPresetName());
        values.put(CalmezoDBHelper.SQL_COLUMN_PRESET_PLATFORM, p.getPlatformUsed());
        values.put(CalmezoDBHelper.SQL_COLUMN_PRESET_VERSION, p.getVersionUsed());
        values.put(CalmezoDBHelper.SQL_COLUMN_PRESET_CREATED_AT, ((p.getCreatedAt() != null) ? CalmezoCloudAPI.DateToString(p.getCreatedAt()) : null));
        values.put(CalmezoDBHelper.SQL_COLUMN_PRESET_UPDATED_AT, ((p.getUpdatedAt() != null) ? CalmezoCloudAPI.DateToString(p.getUpdatedAt()) : null));
        // insertOrThrow returns the new rowid, which here equals presetID, and throws on failure,
        // for example a duplicate name within the profile.
        long code;
        try {
            code = calmezoDB.insertOrThrow(CalmezoDBHelper.SQL_PRESET_TABLE, null, values);
        } catch (SQLException e) {
            throw new CalmezoException("Error storing preset " + p.getPresetName());
        }
        // Negative codes are valid here: storing presetID -3 returns rowid -3, so code < 0 holds
        // but the ID matches and no exception is thrown.
        if( (code < 0) && (p.getPresetID() != code) ) { // Error likely
           throw new CalmezoException("Error storing preset " + p.getPresetName());
        }
        storePresetConfigs(p.getPresetID(), p.getProperties());
    }

    /**
     * update returns the number of changed rows, and zero means no preset has this ID, which
     * becomes a CalmezoException. On success, every config row for the preset is deleted and the
     * current property map is written in its place, so keys dropped from the map disappear from
     * the table.
     */
    private void _updatePreset(Preset p) throws CalmezoException {
        String selection =
            CalmezoDBHelper.SQL_COLUMN_PRESET_ID + "=" + Integer.toString(p.getPresetID());

        String configSelection =
            CalmezoDBHelper.SQL_COLUMN_PRESET_CONFIG_ID + "=" + Integer.toString(p.getPresetID());

        ContentValues values = new ContentValues();
        values.put(CalmezoDBHelper.SQL_COLUMN_PRESET_PROFILE_ID, p.getProfileID());
        values.put(CalmezoDBHelper.SQL_COLUMN_PRESET_NAME, p.getPresetName());
        values.put(CalmezoDBHelper.SQL_COLUMN_PRESET_PLATFORM, p.getPlatformUsed());
        values.put(CalmezoDBHelper.SQL_COLUMN_PRESET_VERSION, p.getVersionUsed());
        values.put(CalmezoDBHelper.SQL_COLUMN_PRESET_CREATED_AT, ((p.getCreatedAt() != null) ? CalmezoCloudAPI.DateToString(p.getCreatedAt()) : null));
        values.put(CalmezoDBHelper.SQL_COLUMN_PRESET_UPDATED_AT, ((p.getUpdatedAt() != null) ? CalmezoCloudAPI.DateToString(p.getUpdatedAt()) : null));
        if(calmezoDB.update(CalmezoDBHelper.SQL_PRESET_TABLE, values, selection, null) > 0) { // Update existing preset in table
            calmezoDB.delete(CalmezoDBHelper.SQL_PRESET_CONFIG_TABLE, configSelection, null); // Delete old preset config in table
            storePresetConfigs(p.getPresetID(), p.getProperties()); // Add in new preset config
        } else { // Error likely
            throw new CalmezoException("Error updating preset " + p.getPresetName());
        }
    }

    /**
     * Takes the MIN over all preset IDs, caps it at 0 and subtracts one: IDs {5, 12} give -1 and
     * {-2, 7} give -3. On an empty table MIN is NULL, which getInt reads as 0, giving -1.
     */
    private int getNextUnsynchronizedPresetID() {
        String query = "SELECT MIN(" + CalmezoDBHelper.SQL_COLUMN_PRESET_ID + ") FROM " + CalmezoDBHelper.SQL_PRESET_TABLE;
        Cursor cursor = calmezoDB.rawQuery(query, null);
        cursor.moveToFirst();
        int lowestID = cursor.getInt(0);
        if(lowestID > 0)
            lowestID = 0; // Unsynchronized presets get negative IDs
        cursor.close();
        return (lowestID - 1);
    }

    /**
     * Reads every key-value row for the preset into a map; the primary key keeps keys unique, and
     * a preset with no configs gives an empty map.
     */
    private Map<String, String> getPresetConfigs(int presetID) {
        String[] columns = { CalmezoDBHelper.SQL_COLUMN_PRESET_CONFIG_KEY, CalmezoDBHelper.SQL_COLUMN_PRESET_CONFIG_VALUE };
        String selection =
            CalmezoDBHelper.SQL_COLUMN_PRESET_CONFIG_ID + "=" + Integer.toString(presetID);
        Cursor cursor = calmezoDB.query(CalmezoDBHelper.SQL_PRESET_CONFIG_TABLE, columns, selection, null, null, null, null);

        Map<String, String> configs = new HashMap<>();
        if (cursor != null) {
            int columnConfigKeyIndex = cursor.getColumnIndex(CalmezoDBHelper.SQL_COLUMN_PRESET_CONFIG_KEY);
            int columnValueIndex = cursor.getColumnIndex(CalmezoDBHelper.SQL_COLUMN_PRESET_CONFIG_VALUE);
            if (cursor.moveToFirst()) {
                do {
                    String configKey = cursor.getString(columnConfigKeyIndex);
                    String value = cursor.getString(columnValueIndex);
                    configs.put(configKey, value);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return configs;
    }

    private void storePresetConfigs(int presetID, Map<String, String> configs) throws CalmezoException {
        // All inserts share one transaction, and endTransaction in finally commits only if
        // setTransactionSuccessful was reached; otherwise it rolls back.
        calmezoDB.beginTransaction();
        try {
            for(String configKey : configs.keySet()) {
                String value = configs.get(configKey);
                ContentValues values = new ContentValues();
                values.put(CalmezoDBHelper.SQL_COLUMN_PRESET_CONFIG_ID, presetID);
                values.put(CalmezoDBHelper.SQL_COLUMN_PRESET_CONFIG_KEY, configKey);
                values.put(CalmezoDBHelper.SQL_COLUMN_PRESET_CONFIG_VALUE, value);
                // Unlike insertOrThrow, insert reports a failed row, such as a null value in the
                // NOT NULL column, by returning -1. The return is ignored here, so that row is
                // skipped and the rest still commit.
                calmezoDB.insert(CalmezoDBHelper.SQL_PRESET_CONFIG_TABLE, null, values);
            }
            calmezoDB.setTransactionSuccessful();
        } catch (Exception e) {
            throw e;
        } finally {
            calmezoDB.endTransaction();
        }
    }

}
