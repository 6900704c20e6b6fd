/*
 * Opens the preset database file at version 4, creating the presets table on first use and adding
 * newer columns to older files in place.
 */
package com.calmezo.Settings.OldDB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class SettingsDbHelper extends SQLiteOpenHelper
{
	// If you change the database schema, you must increment the database
	// version.
	private static final int DATABASE_VERSION = 4;
	private static final String DATABASE_NAME = "CalmeZoSettings.db";


	public SettingsDbHelper(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	
	/**
	 * Runs only on a database with no schema yet, and creates all current columns at once.
	 */
	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL(SettingsContract.SQL_CREATE_ENTRIES);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// each case falls through so every later migration is applied as well
		if (newVersion > oldVersion)
		{
			// Example: a version-2 file opened at version 4 enters at case 2 and adds
			// videoencoder, videoiframe and moondog. Version 4 changes nothing.
			switch (oldVersion)
			{
				case 1:
				{
					db.execSQL("ALTER TABLE " + SettingsContract.Settings.TABLE_NAME + " ADD COLUMN " +
							SettingsContract.Settings.COLUMN_AUDIO_GAIN + " TEXT DEFAULT 1.0");
					db.execSQL("ALTER TABLE " + SettingsContract.Settings.TABLE_NAME + " ADD COLUMN " +
							SettingsContract.Settings.COLUMN_FLIP_IMAGE + " TEXT DEFAULT false");
				}

				case 2:
				{
					// add columns
					db.execSQL("ALTER TABLE " + SettingsContract.Settings.TABLE_NAME + " ADD COLUMN " +
							SettingsContract.Settings.COLUMN_VIDEO_ENCODER + " TEXT DEFAULT auto");
				}

				case 3:
				{
					db.execSQL("ALTER TABLE " + SettingsContract.Settings.TABLE_NAME + " ADD COLUMN " +
							SettingsContract.Settings.COLUMN_VIDEO_IFRAME + " TEXT DEFAULT 2");
					db.execSQL("ALTER TABLE " + SettingsContract.Settings.TABLE_NAME + " ADD COLUMN " +
							SettingsContract.Settings.COLUMN_MOONDOG + " TEXT DEFAULT false");
				}

				default:
				{
					break;
				}
			}
		}
	}

	/**
	 * The base class throws on downgrade; delegating here fails the newVersion > oldVersion check,
	 * so a newer file opens with its schema unchanged.
	 */
	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		onUpgrade(db, oldVersion, newVersion);
	}
}
