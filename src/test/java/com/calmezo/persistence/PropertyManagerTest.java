/*
 * Checks the settings round trip through the SQLite file app_settings.db. The @Before nulls
 * PropertyManager's static manager field, so getInstance builds a store on this test's
 * application. The test writes a zoom_ratio row by hand and registers a PropertyLiveData whose
 * default is 1.0. After the main looper drains, it expects the stored 2.5. It then sets 4.0,
 * saves, and reads the row back as text.
 */
package com.calmezo.persistence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A feature setting keeps its value across app starts through the settings database. */
@RunWith(RobolectricTestRunner.class)
public class PropertyManagerTest {

    /** The store is a process-wide singleton: one that an earlier test opened reads that test's app, so it goes. */
    @Before
    public void dropEarlierStore() throws Exception {
        // The field is private and static, so reflection sets it to null with a null target
        // object.
        java.lang.reflect.Field manager = PropertyManager.class.getDeclaredField("manager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    @Test
    public void storedSettingIsRestoredAndChangesAreStored() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = context.openOrCreateDatabase("app_settings.db", Context.MODE_PRIVATE, null);
        // The row is written before the store ever opens the file, so the table is created here.
        // IF NOT EXISTS makes this a no-op when the table already exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS app_settings (name TEXT PRIMARY KEY, value TEXT NOT NULL) WITHOUT ROWID;");
        ContentValues row = new ContentValues();
        row.put("name", "zoom_ratio");
        row.put("value", "2.5");
        // replace inserts or overwrites on the name primary key, so an existing zoom_ratio row
        // cannot cause a conflict.
        db.replace("app_settings", null, row);
        db.close();

        PropertyLiveData<Float> zoomRatio = new PropertyLiveData<>("zoom_ratio", 1.0f);
        PropertyManager manager = PropertyManager.getInstance();
        manager.register(zoomRatio);
        // The stored value reaches the live data through the main looper, so it is read only after
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2.5f, zoomRatio.getValue(), 0f);

        zoomRatio.setValue(4.0f);
        PropertyManager.save(manager);
        SQLiteDatabase check = context.openOrCreateDatabase("app_settings.db", Context.MODE_PRIVATE, null);
        Cursor cursor = check.rawQuery("SELECT value FROM app_settings WHERE name = ?", new String[]{"zoom_ratio"});
        cursor.moveToFirst();
        // Values are kept as text, so the float 4.0 comes back as the string "4.0".
        assertEquals("4.0", cursor.getString(0));
        cursor.close();
        check.close();
    }
}
