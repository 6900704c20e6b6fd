/*
 * Keeps app settings as strings in a map loaded from the SQLite table app_config, and moves them
 * between that map, the database and the static state of the camera, GPS, OSMO and profile
 * classes. The constructor loads the table and then applies the result. The save methods copy live
 * state into the map with setSetting, then write every map entry back in a single transaction. The
 * typed getters parse the stored strings and return null or a supplied default when a key is
 * missing or cannot be parsed.
 */
package com.calmezo.Settings;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.calmezo.Core.CameraThread;
import com.calmezo.utils.CalmezoException;
import com.calmezo.Features.GPSTagging;
import com.calmezo.IO.OutputFileManager;
import com.calmezo.Profiles.AppProfile;
import com.calmezo.osmo.OSMOConnector;

import java.util.HashMap;
import java.util.Map;

public class AppSettingsManager {

    private static final String TAG = AppSettingsManager.class.getSimpleName();

    private SQLiteDatabase calmezoDB;
    /**
     * Every value is held in its toString() form, and the typed getters parse it on each read.
     */
    private Map<String, String> settings = new HashMap<>();

    public AppSettingsManager(Context context) {
        CalmezoDBHelper dbHelper = new CalmezoDBHelper(context);
        // Opened writable because storeAppSettings writes through the same handle.
        calmezoDB = dbHelper.getWritableDatabase();

        // Loading must come before applying, since applyCurrentSettings reads only this map.
        loadAppSettings();
        applyCurrentSettings();
    }

    public void applyCurrentSettings() {
        // An absent key defaults GPS tagging to on, while OSMO and the thirds guide default to
        // off.
        if(getSettingAsBoolean("gps_tagging", true)) GPSTagging.activateGPSTagging();
        else GPSTagging.deactivateGPSTagging();

        AppProfile.setOsmoActive(getSettingAsBoolean("osmo", false));
        AppProfile.setThirdsGuide(getSettingAsBoolean("thirds_guide", false));

        // The camera settings are sent only when a camera is open and its handler exists;
        // otherwise they are skipped on this call.
        if(CameraThread.isCameraOpened() && CameraThread.getCameraHandler() != null) {
            // 22: optical stabilization message
            CameraThread.getCameraHandler().obtainMessage(22, getSettingAsBoolean("optical_stab", true)).sendToTarget();

            // An empty current_preset, as written by resetCurrentPreset, fails integer parsing and
            // yields null, so no preset is applied.
            if(getSettingAsInteger("current_preset") != null) {
                PresetManager.getInstance().applyPreset(getSettingAsInteger("current_preset"));
            }
        }
    }

    public void saveCurrentSettings() throws CalmezoException {
        // The stabilization flags are read only when camera state is available; otherwise the
        // stored values are kept.
        if(CameraThread.isCameraOpened() && CameraThread.isCameraStateAvailable()) {
            setSetting("optical_stab", CameraThread.isOISEnabled());
            setSetting("digital_stab", CameraThread.isEISEnabled());
        }

        // setSetting ignores null, so with no device address or name the previous values are kept.
        setSetting("osmo_address", OSMOConnector.getInstance().getOsmoDeviceAddress());
        setSetting("osmo_name", OSMOConnector.getInstance().getOsmoDeviceName());
        setSetting("gps_tagging", GPSTagging.isActivated());
        setSetting("osmo", AppProfile.isOsmoActive());
        setSetting("thirds_guide", AppProfile.getThirdsGuide());
        setSetting("storage_location", OutputFileManager.getDirectory().getAbsolutePath());

        //If a preset is currently activated save its ID
        if(PresetManager.getInstance().getCurrentPreset() != null) setSetting("current_preset", PresetManager.getInstance().getCurrentPreset().getPresetID());

        // With no active preset, the earlier current_preset value stays in the map and is written
        // again.
        storeAppSettings();
    }

    /**
     * Records presetID as the current preset; unlike saveCurrentSettings, it reads OIS and EIS
     * whenever the camera is open, without the camera-state check.
     */
    public void saveSelectedPreset(Integer presetID) throws CalmezoException {
        if(CameraThread.isCameraOpened()) {
            setSetting("optical_stab", CameraThread.isOISEnabled());
            setSetting("digital_stab", CameraThread.isEISEnabled());
        }

        setSetting("osmo_address", OSMOConnector.getInstance().getOsmoDeviceAddress());
        setSetting("osmo_name", OSMOConnector.getInstance().getOsmoDeviceName());
        setSetting("gps_tagging", GPSTagging.isActivated());
        setSetting("osmo", AppProfile.isOsmoActive());
        setSetting("thirds_guide", AppProfile.getThirdsGuide());
        setSetting("storage_location", OutputFileManager.getDirectory().getAbsolutePath());

        setSetting("current_preset", presetID);

        storeAppSettings();
    }

    public void resetCurrentPreset() throws CalmezoException {
        // An empty string rather than null, because setSetting skips null and the old ID would
        // survive.
        setSetting("current_preset", "");

        storeAppSettings();
    }

    /**
     * Writes the defaults to the map and the database, but does not call applyCurrentSettings.
     */
    public void restoreDefaultSettings() throws CalmezoException {
        setSetting("thirds_guide", false);
        setSetting("osmo", false);
        setSetting("gps_tagging", true);
        setSetting("storage_location", OutputFileManager.getDefaultDirectory().getAbsolutePath());
        setSetting("optical_stab", true);
        setSetting("digital_stab", false);
        setSetting("current_preset", "");

        storeAppSettings();
    }

    private void loadAppSettings() {
        Cursor cur = null;

        try {
            cur = calmezoDB.query("app_config", null, null, null, null, null, null);
        } catch (SQLiteException e) {
            // On failure the stack trace is printed and cur stays null, so the map is left
            // unchanged.
            e.printStackTrace();
        }

        if(cur != null) {
            int configKeyIdx = cur.getColumnIndex("configKey");
            int valueIdx = cur.getColumnIndex("value");

            // The map is replaced only when at least one row exists; an empty table keeps the
            // current entries.
            if (cur.moveToFirst()) {
                settings.clear();

                do {
                    String configKey = cur.getString(configKeyIdx);
                    String value = cur.getString(valueIdx);
                    settings.put(configKey, value);
                } while (cur.moveToNext());
            }

            cur.close();
        }
    }

    private void storeAppSettings() throws CalmezoException {
        calmezoDB.beginTransaction();
        // Run inside the transaction so writing works even where the table does not yet exist;
        // WITHOUT ROWID relies on configKey as the primary key.
        calmezoDB.execSQL("CREATE TABLE IF NOT EXISTS app_config (configKey TEXT PRIMARY KEY, value TEXT NOT NULL) WITHOUT ROWID;");

        try {
            for (String configKey : settings.keySet()) {
                String value = settings.get(configKey);

                ContentValues values = new ContentValues();
                values.put("configKey", configKey);
                values.put("value", value);

                // replace inserts or overwrites the row with the same configKey and returns -1 on
                // error; rows for keys missing from the map are never deleted.
                if(calmezoDB.replace("app_config", null, values) < 0) {
                    throw new CalmezoException("Error storing config '" + configKey + "' with value '" + value + "'");
                }
            }

            calmezoDB.setTransactionSuccessful();
        } catch (Exception e) {
            // Rethrown after finally ends the transaction; since setTransactionSuccessful was not
            // reached, every row written in this call is rolled back.
            throw e;
        } finally {
            calmezoDB.endTransaction();
        }
    }

    public Integer getSettingAsInteger(final String key) {
        Integer output = null;

        try {
            // A missing key passes null to parseInt, which throws just as bad text does; both
            // cases land in the catch and give null.
            output = Integer.parseInt(settings.get(key));
        } catch (Exception ignored) {}

        return output;
    }

    public int getSettingAsInteger(final String key, int weak) {
        int output = weak;

        try {
            output = Integer.parseInt(settings.get(key));
        } catch (Exception ignored) {}

        return output;
    }

    public Float getSettingAsFloat(final String key) {
        Float output = null;

        try {
            // Float.parseFloat(null) throws NullPointerException rather than
            // NumberFormatException, and the broad catch covers both.
            output = Float.parseFloat(settings.get(key));
        } catch (Exception ignored) {}

        return output;
    }

    public float getSettingAsFloat(final String key, float weak) {
        float output = weak;

        try {
            output = Float.parseFloat(settings.get(key));
        } catch (Exception ignored) {}

        return output;
    }

    public Double getSettingAsDouble(final String key) {
        Double output = null;

        try {
            output = Double.parseDouble(settings.get(key));
        } catch (Exception ignored) {}

        return output;
    }

    public double getSettingAsDouble(final String key, double weak) {
        double output = weak;

        try {
            output = Double.parseDouble(settings.get(key));
        } catch (Exception ignored) {}

        return output;
    }

    public Boolean getSettingAsBoolean(final String key) {
        Boolean output = null;
        final String setting = settings.get(key);

        if(setting == null) {
            return null;
        } else {
            // Single-character values are flags, so only "1" is true and "0" or "t" are false.
            // Longer values go to Boolean.parseBoolean, which accepts "true" in any case, so the
            // "true" stored by setSetting(key, true) reads back as true.
            if(setting.length() == 1) {
                output = setting.equals("1");
            } else {
                output = Boolean.parseBoolean(setting);
            }
        }

        return output;
    }

    public boolean getSettingAsBoolean(final String key, boolean weak) {
        boolean output = weak;
        final String setting = settings.get(key);

        if(setting != null) {
            if(setting.length() == 1) {
                // An empty string is not null, so it reaches parseBoolean and returns false rather
                // than the default.
                output = setting.equals("1");
            } else {
                output = Boolean.parseBoolean(setting);
            }
        }

        return output;
    }

    public Long getSettingAsLong(final String key) {
        Long output = null;

        try {
            output = Long.parseLong(settings.get(key));
        } catch (Exception ignored) {}

        return output;
    }

    public long getSettingAsLong(final String key, long weak) {
        long output = weak;

        try {
            output = Long.parseLong(settings.get(key));
        } catch (Exception ignored) {}

        return output;
    }

    public String getSetting(final String key) {
        return settings.get(key);
    }

    public String getSetting(final String key, String weak) {
        String val = settings.get(key);

        // Only null falls back to the default; an empty string is returned as it is.
        if(val != null) return val;
        else return weak;
    }

    public void setSetting(final String key, Object value) {
        // Null is skipped, leaving any earlier value for the key in place.
        if(value != null) settings.put(key, value.toString());
    }
}
