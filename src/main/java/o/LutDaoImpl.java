/*
 * Data-access object for the Room table lut, which stores LUT entries with path, nickname,
 * filename, format, points and position columns. Insert, delete and update each run inside their
 * own write transaction. They hand the entity to an adapter built in the constructor around the
 * shared RoomDatabase. Reads come either as a LiveData that re-queries when the table changes or
 * as a blocking list. In both, rows are ordered by position and the format column is stored as the
 * enum constant's exact name text.
 */
package o;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LutDaoImpl implements LutDao {
    /**
     * Shared by every method and by the three adapters, which receive this same instance in the
     * constructor.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<LutEntry> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<LutEntry> deleteAdapter;
    private final EntityDeletionOrUpdateAdapter<LutEntry> updateAdapter;

    public LutDaoImpl(RoomDatabase database) {
        this.database = database;
        // Each adapter gets this DAO as well as the database, so it can reach the package-level
        // converters and accessor at the bottom of the class.
        this.insertionAdapter = new InsertStatementBinder(this,
                database);
        this.deleteAdapter = new DeleteStatementBinder(this,
                database);
        this.updateAdapter = new LutUpdateAdapter(this,
                database);
    }

    @Override
    public final void insert(LutEntry lutEntry) {
        // The assert comes first, so calling from a suspending transaction fails before any
        // transaction is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(lutEntry);
            // If the adapter throws, this line is skipped, and endTransaction in the finally block
            // then ends the transaction without committing it.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete(LutEntry lutEntry) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Delete and update follow the same begin, mark-successful and end pattern as insert;
            // only the adapter differs.
            this.deleteAdapter.handle(lutEntry);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void update(LutEntry lutEntry) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(lutEntry);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final LiveData<List<LutEntry>> observeAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM lut ORDER BY position ASC", 0);
        // The invalidation tracker watches the lut table and re-runs the query whenever that table
        // changes; the false flag means the query is not wrapped in a transaction.
        LiveData createLiveData = this.database.getInvalidationTracker().createLiveData(new String[]{"lut"}, false, new TrackListQuery(this, acquire));
        return createLiveData;
    }

    @Override
    public final List<LutEntry> getAll() {
        Cursor cursor;
        // This is the synchronous counterpart of observeAll, with the same SQL and ordering. It
        // must not be called from a suspending transaction.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM lut ORDER BY position ASC", 0);
        this.database.assertNotSuspendingTransaction();
        cursor = DBUtil.query(this.database, acquire, false);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // rather than returning -1.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "format");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "points");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            // The cursor's row count sizes the list up front; an empty table yields an empty list,
            // not null.
            List<LutEntry> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The three text columns are null-checked; points and position are read as plain
                // ints.
                String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                String string2 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String string3 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                LutFormat format = formatFromName(cursor.getString(columnIndexOrThrow4));
                int points = cursor.getInt(columnIndexOrThrow5);
                LutEntry lutEntry = new LutEntry(string, string2, string3, format, points, cursor.getInt(columnIndexOrThrow6));
                arrayList.add(lutEntry);
            }
            // The cursor is closed and the query released on both the normal and the exception
            // path, and the catch rethrows the original throwable.
            cursor.close();
            acquire.release();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            acquire.release();
            throw th;
        }
    }

    public static List<Class<?>> emptyClassList() {
        List<Class<?>> emptyList = Collections.emptyList();
        return emptyList;
    }

    /**
     * Maps a constant to its stored text and null to null; for example FORMAT_3DL becomes
     * "FORMAT_3DL". Any constant not listed here throws.
     */
    private static String formatName(LutFormat lutFormat) {
        if (lutFormat == null) {
            return null;
        }
        switch (lutFormat) {
            case FORMAT_CUBE:
                return "FORMAT_CUBE";
            case FORMAT_3DL:
                return "FORMAT_3DL";
            case FORMAT_LUT:
                return "FORMAT_LUT";
            case FORMAT_BITMAP_HALD:
                return "FORMAT_BITMAP_HALD";
            case FORMAT_BITMAP_SQUARE:
                return "FORMAT_BITMAP_SQUARE";
            default:
                throw new IllegalArgumentException(new StringBuilder("Can't convert enum to string, unknown enum value: ").append(lutFormat).toString());
        }
    }

    /**
     * This is the inverse of formatName. Matching is exact and case-sensitive, so "format_cube" or
     * any unknown text throws IllegalArgumentException while reading rows.
     */
    private static LutFormat formatFromName(String str) {
        if (str == null) {
            return null;
        }
        switch (str) {
            case "FORMAT_CUBE":
                return LutFormat.FORMAT_CUBE;
            case "FORMAT_BITMAP_SQUARE":
                return LutFormat.FORMAT_BITMAP_SQUARE;
            case "FORMAT_3DL":
                return LutFormat.FORMAT_3DL;
            case "FORMAT_LUT":
                return LutFormat.FORMAT_LUT;
            case "FORMAT_BITMAP_HALD":
                return LutFormat.FORMAT_BITMAP_HALD;
            default:
                throw new IllegalArgumentException(new StringBuilder("Can't convert value to enum, unknown value: ").append(str).toString());
        }
    }

    // Accessors for the statement binders and queries of this DAO.
    static String convertFormatToString(LutFormat lutFormat) {
        return formatName(lutFormat);
    }

    static LutFormat convertStringToFormat(String str) {
        return formatFromName(str);
    }

    /**
     * This gives the adapters and queries access to the private database field.
     */
    static RoomDatabase getDatabase(LutDaoImpl __dao) {
        RoomDatabase roomDatabase = __dao.database;
        return roomDatabase;
    }
}
