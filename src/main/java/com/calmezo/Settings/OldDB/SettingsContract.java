/*
 * Defines the single "presets" table that holds saved presets: an integer _ID primary key plus one
 * TEXT column per setting. The column-name constants in Settings are used in three places: the
 * create statement here, the projections and ContentValues in SettingsDbHandler, and the ALTER
 * TABLE migrations in SettingsDbHelper. Adding a column therefore means declaring its constant,
 * appending it to SQL_CREATE_ENTRIES for fresh databases, and adding a migration step for existing
 * ones.
 */
package com.calmezo.Settings.OldDB;

import android.provider.BaseColumns;

public final class SettingsContract
{
	/* Inner class that defines the table contents */
	public static abstract class Settings implements BaseColumns
	{
		/**
		 * Implementing BaseColumns gives this class _ID, which the create statement uses as the
		 * integer primary key.
		 */
		public static final String TABLE_NAME 					= "presets";
		/**
		 * Every lookup, update and delete in SettingsDbHandler matches on this column with "=?".
		 * The schema puts no UNIQUE constraint on it, so rows sharing a name can exist, and they
		 * are then read, updated and removed together.
		 */
		public static final String COLUMN_NAME_ENTRY_ID 		= "presetsname";
		public static final String COLUMN_STANDARD_SYNC_AUDIO 	= "standardsyncaudio";
		public static final String COLUMN_FAST_CAPTURE_NO_AUDIO = "fastcapturenoaudio";
		public static final String COLUMN_ACCELERATED_MOTION 	= "acceleratedmotion";
		public static final String COLUMN_SLOW_MOTION 			= "slowmotion";
		public static final String COLUMN_RESOLUTION 			= "resolution";
		public static final String COLUMN_VIDEO_ENCODING 		= "videoencoding";
		public static final String COLUMN_RETICLE 				= "reticle";
		public static final String COLUMN_IMAGE_STABILIZATION 	= "imagestabilization";
		public static final String COLUMN_FRAMING_GUIDE 		= "framingguide";
		public static final String COLUMN_THIRDS_GUIDE 			= "thirdsguide";
		public static final String COLUMN_AUDIO_SAMPLE_RATE 	= "audiosamplerate";
		public static final String COLUMN_AUDIO_BITRATE 		= "audiobitrate";
		public static final String COLUMN_AUDIO_METER 			= "audiometer";
		public static final String COLUMN_HEADPHONE_MONITORING 	= "headphonemonitoring";
		public static final String COLUMN_AUDIO_SOURCE 			= "audiosource";
		public static final String COLUMN_AUDIO_CHANNELS 		= "audiochannels";
		public static final String COLUMN_VIDEO_ONLY  			= "videoonly";
		public static final String COLUMN_CLEAN_HDMI_VIDEO_OUT 	= "cleanhdmivideoout";
		public static final String COLUMN_ALTER_CAMERA_PREVIEW 	= "altercamerapreview";
        public static final String COLUMN_ALTERED_PREVIEW_STATE = "alteredpreviewstate";
		public static final String COLUMN_ALTERED_PREVIEW_DELAY = "alteredpreviewdelay";
		public static final String COLUMN_GPS_TAGGING 			= "gpstagging";
		/**
		 * Only the string value reaches the database, so changing it would point existing
		 * databases at a column they do not have.
		 */
		public static final String COLUMN_CALMEZO_REMOTE_ACCESS 	= "filmicremoteaccess";
		public static final String COLUMN_FILE_NAME_CONVENTION 	= "filenameconvention";
		public static final String COLUMN_PROJECT_NAME 			= "projectname";
		public static final String COLUMN_SCENE_NAME 			= "scenename";
		public static final String COLUMN_TAKE_NAME 			= "takename";
		public static final String COLUMN_STORAGE_LOCATION 		= "storagelocation";
		/**
		 * This column and the four after it are the ones SettingsDbHelper.onUpgrade adds to older
		 * databases with ALTER TABLE, using the DEFAULT given there.
		 */
		public static final String COLUMN_AUDIO_GAIN			= "audiogain";
		public static final String COLUMN_FLIP_IMAGE			= "flipimage";
		public static final String COLUMN_VIDEO_ENCODER			= "videoencoder";
		public static final String COLUMN_VIDEO_IFRAME			= "videoiframe";
		public static final String COLUMN_MOONDOG				= "moondog";
	}

	/**
	 * The leading space makes a column name plus TEXT_TYPE read, for example, "audiogain TEXT".
	 */
	private static final String TEXT_TYPE = " TEXT";
	private static final String COMMA_SEP = ",";
	/**
	 * Produces "CREATE TABLE presets (_id INTEGER PRIMARY KEY,presetsname TEXT,...,moondog TEXT
	 * )". The last entry ends with " )" rather than COMMA_SEP, so a column appended after it also
	 * needs COMMA_SEP added to the entry before it. Only SettingsDbHelper.onCreate runs this,
	 * which happens on a fresh database.
	 */
	public static final String SQL_CREATE_ENTRIES =
	    "CREATE TABLE " + Settings.TABLE_NAME + " (" +
	    Settings._ID 								+ " INTEGER PRIMARY KEY," +
	    Settings.COLUMN_NAME_ENTRY_ID 				+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_STANDARD_SYNC_AUDIO 		+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_FAST_CAPTURE_NO_AUDIO	 	+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_ACCELERATED_MOTION 			+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_SLOW_MOTION 				+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_RESOLUTION 					+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_VIDEO_ENCODING 				+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_RETICLE 					+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_IMAGE_STABILIZATION 		+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_FRAMING_GUIDE 				+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_THIRDS_GUIDE 				+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_AUDIO_SAMPLE_RATE 			+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_AUDIO_BITRATE 				+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_AUDIO_METER 				+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_HEADPHONE_MONITORING	 	+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_AUDIO_SOURCE 				+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_AUDIO_CHANNELS 				+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_VIDEO_ONLY 					+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_CLEAN_HDMI_VIDEO_OUT 		+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_ALTER_CAMERA_PREVIEW 		+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_ALTERED_PREVIEW_STATE 		+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_ALTERED_PREVIEW_DELAY 		+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_GPS_TAGGING 				+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_CALMEZO_REMOTE_ACCESS 		+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_FILE_NAME_CONVENTION 		+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_PROJECT_NAME 				+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_SCENE_NAME 					+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_TAKE_NAME 					+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_STORAGE_LOCATION 			+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_AUDIO_GAIN 					+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_FLIP_IMAGE 					+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_VIDEO_ENCODER 				+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_VIDEO_IFRAME 				+ TEXT_TYPE + COMMA_SEP +
	    Settings.COLUMN_MOONDOG 					+ TEXT_TYPE + " )";
	
	/**
	 * IF EXISTS lets the drop succeed even when the table was never created.
	 */
	public static final String SQL_DELETE_ENTRIES =
	    "DROP TABLE IF EXISTS " + Settings.TABLE_NAME;
}
