/*
 * Wraps one writable SQLite database, opened through SettingsDbHelper, and reads and writes rows
 * of the presets table, where every setting is stored as a string. Reads, updates and deletes all
 * select rows by matching the preset-name column. insertDefaultValues, and insertOrUpdatePresets
 * with create set to true, add new rows. Both read methods return cursors already moved to their
 * first row; the caller reads columns by index in projection order and closes the cursor.
 */
package com.calmezo.Settings.OldDB;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SettingsDbHandler
{
	/**
	 * Opened once in the constructor and shared by every method.
	 */
	private SQLiteDatabase 				mDb;


	/**
	 * Joins the parts of packed values: "false" + SEPARATOR + "1" + SEPARATOR + "24" becomes
	 * "falsex1x24", so reading such a value back means splitting on this same string.
	 */
	public static final String SEPARATOR = "x";


	/**
	 * getWritableDatabase opens or creates the file and first runs onCreate, onUpgrade or
	 * onDowngrade as the stored version requires. Construction can therefore do schema work, and
	 * it throws SQLiteException if the database cannot be opened. Only the database reference is
	 * kept, not the helper.
	 */
	public SettingsDbHandler(Activity activity)
	{
		SettingsDbHelper mDbHelper = new SettingsDbHelper(activity);
	    mDb = mDbHelper.getWritableDatabase();
	}

	
	/**
	 * With no ORDER BY, the rows come back in no guaranteed order. On an empty table moveToFirst
	 * returns false and the cursor has no current row, so check getCount before reading index 0.
	 */
	public Cursor readPresetNames()
	{
		String[] projection =
			{
				SettingsContract.Settings.COLUMN_NAME_ENTRY_ID
			};
		
		Cursor cursor = mDb.query(SettingsContract.Settings.TABLE_NAME, projection, null, null, null, null, null);
		cursor.moveToFirst();

		return cursor;
	}


	/**
	 * The projection lists every column except _ID, in table order, so index 0 is the preset name
	 * and index 33 is moondog.
	 */
	public Cursor readAllColumns(String presetName)
	{
		String[] projection =
			{
				SettingsContract.Settings.COLUMN_NAME_ENTRY_ID,	
				SettingsContract.Settings.COLUMN_STANDARD_SYNC_AUDIO,
				SettingsContract.Settings.COLUMN_FAST_CAPTURE_NO_AUDIO,
				SettingsContract.Settings.COLUMN_ACCELERATED_MOTION,
				SettingsContract.Settings.COLUMN_SLOW_MOTION,
				SettingsContract.Settings.COLUMN_RESOLUTION,
				SettingsContract.Settings.COLUMN_VIDEO_ENCODING,
				SettingsContract.Settings.COLUMN_RETICLE,
				SettingsContract.Settings.COLUMN_IMAGE_STABILIZATION,
				SettingsContract.Settings.COLUMN_FRAMING_GUIDE,
				SettingsContract.Settings.COLUMN_THIRDS_GUIDE,
				SettingsContract.Settings.COLUMN_AUDIO_SAMPLE_RATE,
				SettingsContract.Settings.COLUMN_AUDIO_BITRATE,
				SettingsContract.Settings.COLUMN_AUDIO_METER,
				SettingsContract.Settings.COLUMN_HEADPHONE_MONITORING,
				SettingsContract.Settings.COLUMN_AUDIO_SOURCE,
				SettingsContract.Settings.COLUMN_AUDIO_CHANNELS,
				SettingsContract.Settings.COLUMN_VIDEO_ONLY,
				SettingsContract.Settings.COLUMN_CLEAN_HDMI_VIDEO_OUT,
				SettingsContract.Settings.COLUMN_ALTER_CAMERA_PREVIEW,
				SettingsContract.Settings.COLUMN_ALTERED_PREVIEW_STATE,
				SettingsContract.Settings.COLUMN_ALTERED_PREVIEW_DELAY,
				SettingsContract.Settings.COLUMN_GPS_TAGGING,
				SettingsContract.Settings.COLUMN_CALMEZO_REMOTE_ACCESS,
				SettingsContract.Settings.COLUMN_FILE_NAME_CONVENTION,
				SettingsContract.Settings.COLUMN_PROJECT_NAME,
				SettingsContract.Settings.COLUMN_SCENE_NAME,
				SettingsContract.Settings.COLUMN_TAKE_NAME,
				SettingsContract.Settings.COLUMN_STORAGE_LOCATION,
				SettingsContract.Settings.COLUMN_AUDIO_GAIN,
				SettingsContract.Settings.COLUMN_FLIP_IMAGE,
				SettingsContract.Settings.COLUMN_VIDEO_ENCODER,
				SettingsContract.Settings.COLUMN_VIDEO_IFRAME,
				SettingsContract.Settings.COLUMN_MOONDOG
			};

		// The name is bound to "=?" rather than concatenated, so quotes in it need no escaping. An
		// unknown name yields an empty cursor; a duplicated name yields several rows with only the
		// first current.
		String selection = SettingsContract.Settings.COLUMN_NAME_ENTRY_ID + "=?";
		String[] selectionArgs = { presetName };

		Cursor cursor = mDb.query(SettingsContract.Settings.TABLE_NAME, projection, selection, selectionArgs, null, null, null);
		cursor.moveToFirst();
		
		return cursor;
	}

	/**
	 * Deletes every row with this name and returns the count, widened from int; the result is 0
	 * when nothing matched.
	 */
	public long removePreset(String presetName)
	{
		String selection = SettingsContract.Settings.COLUMN_NAME_ENTRY_ID + "=?";
		String[] selectionArgs = { presetName };

		return mDb.delete(SettingsContract.Settings.TABLE_NAME, selection, selectionArgs);	
	}

	/**
	 * Parameters follow SettingsContract's column order and are all strings; a null argument
	 * stores SQL NULL. When create is false, presetName both selects the rows to update and
	 * rewrites the same value into them, so this method cannot rename a preset.
	 */
	public long insertOrUpdatePresets(boolean create, String presetName, String syncAudio, String captureNoAudio, String acceleratedMotion,
										String slowMotion, String resolution, String videoEncoding, String reticle, String imageStabilization,
										String framingGuide, String thirdsGuide, String audioSampleRate, String audioBitrate, String audioMeter,
										String headphoneMonitoring, String audioSource, String audioChannels, String videoOnly, String cleanHdmiVideoOut,
										String alterCameraPreview, String alteredPreviewState, String alteredPreviewDelay, String gpsTagging, String calmezoRemoteAccess, String fileNameConvention,
										String projectName, String sceneName, String takeName, String storageLocation, String audioGain, String flipImage, String videoEncoder,
										String videoIFrame, String moonDog)
	{
		ContentValues values = new ContentValues();
		values.put(SettingsContract.Settings.COLUMN_NAME_ENTRY_ID, presetName);
		values.put(SettingsContract.Settings.COLUMN_STANDARD_SYNC_AUDIO, syncAudio);
		values.put(SettingsContract.Settings.COLUMN_FAST_CAPTURE_NO_AUDIO, captureNoAudio);
		values.put(SettingsContract.Settings.COLUMN_ACCELERATED_MOTION, acceleratedMotion);
		values.put(SettingsContract.Settings.COLUMN_SLOW_MOTION, slowMotion);
		values.put(SettingsContract.Settings.COLUMN_RESOLUTION, resolution);
		values.put(SettingsContract.Settings.COLUMN_VIDEO_ENCODING, videoEncoding);
		values.put(SettingsContract.Settings.COLUMN_RETICLE, reticle);
		values.put(SettingsContract.Settings.COLUMN_IMAGE_STABILIZATION, imageStabilization);
		values.put(SettingsContract.Settings.COLUMN_FRAMING_GUIDE, framingGuide);
		values.put(SettingsContract.Settings.COLUMN_THIRDS_GUIDE, thirdsGuide);
		values.put(SettingsContract.Settings.COLUMN_AUDIO_SAMPLE_RATE, audioSampleRate);
		values.put(SettingsContract.Settings.COLUMN_AUDIO_BITRATE, audioBitrate);
		values.put(SettingsContract.Settings.COLUMN_AUDIO_METER, audioMeter);
		values.put(SettingsContract.Settings.COLUMN_HEADPHONE_MONITORING, headphoneMonitoring);
		values.put(SettingsContract.Settings.COLUMN_AUDIO_SOURCE, audioSource);
		values.put(SettingsContract.Settings.COLUMN_AUDIO_CHANNELS, audioChannels);
		values.put(SettingsContract.Settings.COLUMN_VIDEO_ONLY, videoOnly);
		values.put(SettingsContract.Settings.COLUMN_CLEAN_HDMI_VIDEO_OUT, cleanHdmiVideoOut);
		values.put(SettingsContract.Settings.COLUMN_ALTER_CAMERA_PREVIEW, alterCameraPreview);
		values.put(SettingsContract.Settings.COLUMN_ALTERED_PREVIEW_STATE, alteredPreviewState);
		values.put(SettingsContract.Settings.COLUMN_ALTERED_PREVIEW_DELAY, alteredPreviewDelay);
		values.put(SettingsContract.Settings.COLUMN_GPS_TAGGING, gpsTagging);
		values.put(SettingsContract.Settings.COLUMN_CALMEZO_REMOTE_ACCESS, calmezoRemoteAccess);
		values.put(SettingsContract.Settings.COLUMN_FILE_NAME_CONVENTION, fileNameConvention);
		values.put(SettingsContract.Settings.COLUMN_PROJECT_NAME, projectName);
		values.put(SettingsContract.Settings.COLUMN_SCENE_NAME, sceneName);
		values.put(SettingsContract.Settings.COLUMN_TAKE_NAME, takeName);
		values.put(SettingsContract.Settings.COLUMN_STORAGE_LOCATION, storageLocation);
		values.put(SettingsContract.Settings.COLUMN_AUDIO_GAIN, audioGain);
		values.put(SettingsContract.Settings.COLUMN_FLIP_IMAGE, flipImage);
		values.put(SettingsContract.Settings.COLUMN_VIDEO_ENCODER, videoEncoder);
		values.put(SettingsContract.Settings.COLUMN_VIDEO_IFRAME, videoIFrame);
		values.put(SettingsContract.Settings.COLUMN_MOONDOG, moonDog);

		long status = 0;

		// The result means different things per branch: insert returns the new row ID or -1 on
		// failure, while update returns the number of matched rows, which is 0 if no preset has
		// that name.
		if (create)
		{
			status = mDb.insert(SettingsContract.Settings.TABLE_NAME, null, values);
		}
		else
		{
			String selection = SettingsContract.Settings.COLUMN_NAME_ENTRY_ID + "=?";
			String[] selectionArgs = { presetName };

			status = mDb.update(SettingsContract.Settings.TABLE_NAME, values, selection, selectionArgs);
		}

		return status;
	}


	/**
	 * Inserts default strings under presetName without checking for an existing row, so two calls
	 * with the same name leave two rows. Returns the new row ID, or -1 on failure. The last five
	 * defaults equal the DEFAULT values SettingsDbHelper.onUpgrade gives those columns, so fresh
	 * and migrated presets start alike.
	 */
	public long insertDefaultValues(String presetName)
	{
		ContentValues values = new ContentValues();
		values.put(SettingsContract.Settings.COLUMN_NAME_ENTRY_ID, presetName);
		values.put(SettingsContract.Settings.COLUMN_STANDARD_SYNC_AUDIO, "24");
		values.put(SettingsContract.Settings.COLUMN_FAST_CAPTURE_NO_AUDIO, "false");
		// Stored as "falsex1x24"; the slow-motion value below becomes "falsex24x24".
		values.put(SettingsContract.Settings.COLUMN_ACCELERATED_MOTION, "false" + SEPARATOR + "1" + SEPARATOR + "24");
		values.put(SettingsContract.Settings.COLUMN_SLOW_MOTION, "false" + SEPARATOR + "24" + SEPARATOR + "24");
		// This literal contains the same "x" character as SEPARATOR but does not reference it.
		values.put(SettingsContract.Settings.COLUMN_RESOLUTION, "1920x1080");
		values.put(SettingsContract.Settings.COLUMN_VIDEO_ENCODING, "QUALITY");
		values.put(SettingsContract.Settings.COLUMN_RETICLE, "3");
		values.put(SettingsContract.Settings.COLUMN_IMAGE_STABILIZATION, "true");	// image stabilization is checked by default
		values.put(SettingsContract.Settings.COLUMN_FRAMING_GUIDE, "1.7777");
		values.put(SettingsContract.Settings.COLUMN_THIRDS_GUIDE, "false");
		values.put(SettingsContract.Settings.COLUMN_AUDIO_SAMPLE_RATE, "48000");
		values.put(SettingsContract.Settings.COLUMN_AUDIO_BITRATE, "262144");
		values.put(SettingsContract.Settings.COLUMN_AUDIO_METER, "false");
		values.put(SettingsContract.Settings.COLUMN_HEADPHONE_MONITORING, "false");
		values.put(SettingsContract.Settings.COLUMN_AUDIO_SOURCE, "0");
		values.put(SettingsContract.Settings.COLUMN_AUDIO_CHANNELS, "1");
		values.put(SettingsContract.Settings.COLUMN_VIDEO_ONLY, "false");
		values.put(SettingsContract.Settings.COLUMN_CLEAN_HDMI_VIDEO_OUT, "false");
		values.put(SettingsContract.Settings.COLUMN_ALTER_CAMERA_PREVIEW, "false");
		values.put(SettingsContract.Settings.COLUMN_ALTERED_PREVIEW_STATE, "0");
		values.put(SettingsContract.Settings.COLUMN_ALTERED_PREVIEW_DELAY, "5");
		values.put(SettingsContract.Settings.COLUMN_GPS_TAGGING, "true");
		values.put(SettingsContract.Settings.COLUMN_CALMEZO_REMOTE_ACCESS, "false");
		values.put(SettingsContract.Settings.COLUMN_FILE_NAME_CONVENTION, "true");
		values.put(SettingsContract.Settings.COLUMN_PROJECT_NAME, "Project");
		values.put(SettingsContract.Settings.COLUMN_SCENE_NAME, "Scene");
		values.put(SettingsContract.Settings.COLUMN_TAKE_NAME, "Take");
		values.put(SettingsContract.Settings.COLUMN_STORAGE_LOCATION, "0");
		values.put(SettingsContract.Settings.COLUMN_AUDIO_GAIN, "1.0");
		values.put(SettingsContract.Settings.COLUMN_FLIP_IMAGE, "false");
		values.put(SettingsContract.Settings.COLUMN_VIDEO_ENCODER, "auto");
		values.put(SettingsContract.Settings.COLUMN_VIDEO_IFRAME, "2");
		values.put(SettingsContract.Settings.COLUMN_MOONDOG, "false");

		long newRowId;
		newRowId = mDb.insert(SettingsContract.Settings.TABLE_NAME, null, values);
		return newRowId;
	}
}
