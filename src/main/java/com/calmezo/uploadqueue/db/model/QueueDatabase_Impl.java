/*
 * Defines the Room database for the single QueueFile table. createOpenHelper wraps a
 * RoomOpenHelper delegate, which creates, drops, validates and opens the schema, in an open helper
 * built by the configured factory. When the database opens, onOpen stores it in mDatabase and
 * starts the invalidation tracker that createInvalidationTracker set up to watch QueueFile.
 * clearAllTables empties the table in a transaction, then checkpoints and vacuums, and
 * queueFileDao lazily builds one shared DAO. Most methods update the static counters, so the
 * branch a method takes depends on the calls before it.
 */
package com.calmezo.uploadqueue.db.model;

import android.database.Cursor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import o.Checks;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import o.QueueFileDao;
import o.QueueFileDao_Impl;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

/**
 * Concrete QueueDatabase that supplies the open helper, invalidation tracker, converter map and
 * DAO the Room runtime asks for.
 */
public final class QueueDatabase_Impl extends QueueDatabase {
    // Counters advanced by the methods below; the parity of each result selects a branch.
    static int sequence = 1;
    static int counter;
    /**
     * Holds the lazily built DAO; volatile so the unlocked null check in queueFileDao sees an
     * instance fully written by another thread.
     */
    private volatile QueueFileDao queueFileDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration paramDatabaseConfiguration) {
        // The delegate gets schema version 5 and, after the anonymous class, two hashes that
        // RoomOpenHelper checks against the value stored in room_master_table when the file is
        // opened.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(paramDatabaseConfiguration, new RoomOpenHelper.Delegate(5) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase paramSupportSQLiteDatabase) {
                // Every column is NOT NULL and id is the text primary key, so two rows can never
                // share an id; this DDL must stay in step with the columns checked in
                // onValidateSchema.
                paramSupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `QueueFile` (`id` TEXT NOT NULL, `filePath` TEXT NOT NULL, `type` TEXT NOT NULL, `added` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `maxAttempts` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Keeps the schema identity in a single row so later opens can tell whether the
                // file was built from this schema; INSERT OR REPLACE leaves one row even if
                // creation runs again.
                paramSupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                paramSupportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c88cfc4ab5b07ea98a2f913b0f27ccd9\")");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase paramSupportSQLiteDatabase) {
                // Only QueueFile is dropped and room_master_table stays; registered callbacks are
                // then told of the destructive migration in list order.
                paramSupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `QueueFile`");
                if (QueueDatabase_Impl.this.mCallbacks != null) {
                    int size = QueueDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) QueueDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(paramSupportSQLiteDatabase);
                    }
                }
            }

            @Override
            protected final void onCreate(SupportSQLiteDatabase paramSupportSQLiteDatabase) {
                if (QueueDatabase_Impl.this.mCallbacks != null) {
                    int size = QueueDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) QueueDatabase_Impl.this.mCallbacks.get(i)).onCreate(paramSupportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase paramSupportSQLiteDatabase) {
                // mDatabase must be set before internalInitInvalidationTracker so the tracker
                // works on this connection; callbacks then receive a database that is already
                // tracked.
                QueueDatabase_Impl.this.mDatabase = paramSupportSQLiteDatabase;
                QueueDatabase_Impl.this.internalInitInvalidationTracker(paramSupportSQLiteDatabase);
                if (QueueDatabase_Impl.this.mCallbacks != null) {
                    int size = QueueDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) QueueDatabase_Impl.this.mCallbacks.get(i)).onOpen(paramSupportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase paramSupportSQLiteDatabase) {
                // Runs before any migration step, removing full-text-search sync triggers that
                // Room maintains.
                DBUtil.dropFtsSyncTriggers(paramSupportSQLiteDatabase);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase paramSupportSQLiteDatabase) {
            }

            @Override
            protected final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase paramSupportSQLiteDatabase) {
                // Expected columns: name, SQL type, not-null flag and position in the primary key,
                // which is 1 for id and 0 for every other column.
                HashMap hashMap = new HashMap(6);
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap.put("added", new TableInfo.Column("added", "INTEGER", true, 0, null, 1));
                hashMap.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, 1));
                hashMap.put("maxAttempts", new TableInfo.Column("maxAttempts", "INTEGER", true, 0, null, 1));
                // The table is expected to have no foreign keys and no indices; these empty sets
                // must match what TableInfo.read finds in the file.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("QueueFile", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(paramSupportSQLiteDatabase, "QueueFile");
                // Any difference in columns, keys or indices fails validation, and the message
                // built below lists the expected and found table side by side.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "QueueFile(com.calmezo.uploadqueue.db.model.QueueFile).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "b0265a376fc086500d4869be94ce2ca5", "c88cfc4ab5b07ea98a2f913b0f27ccd9");
        // Worked number: with counter at its starting 0, i is 107, so sequence becomes 107 and the
        // odd branch runs.
        int i = ((counter + 108) - 0) - 1;
        sequence = i % 128;
        SupportSQLiteOpenHelper.Configuration.Builder builder;
        String name;
        if (i % 2 != 0) {
            builder = SupportSQLiteOpenHelper.Configuration.builder(paramDatabaseConfiguration.context);
            name = paramDatabaseConfiguration.name;
        } else {
            builder = SupportSQLiteOpenHelper.Configuration.builder(paramDatabaseConfiguration.context);
            name = paramDatabaseConfiguration.name;
            int i2 = 5 / 0;
        }
        int i3 = ((counter + 48) - 0) - 1;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        // The open helper's file name is taken unchanged from the Room configuration.
        builder.name = name;
        int i5 = sequence;
        // (a|b)<<1 minus (a^b) equals a+b, so i6 is sequence + 88; the next line subtracts one, so
        // counter becomes (sequence + 87) % 128, e.g. 107 gives 194 % 128 = 66.
        int i6 = ((i5 | 88) << 1) - (i5 ^ 88);
        int i7 = ((i6 | (-1)) << 1) - (~i6);
        counter = i7 % 128;
        int i8 = i7 % 2;
        Checks.checkNotNull(roomOpenHelper, "");
        int i9 = counter;
        int i10 = ((i9 ^ 77) | (i9 & 77)) << 1;
        int i11 = -(((~i9) & 77) | (i9 & (~77)));
        int i12 = (i10 & i11) + (i11 | i10);
        sequence = i12 % 128;
        SupportSQLiteOpenHelper.Configuration configuration;
        SupportSQLiteOpenHelper.Factory factory;
        if (i12 % 2 != 0) {
            // RoomOpenHelper becomes the callback, so create, upgrade and open events from the
            // factory's helper come back into the delegate above.
            builder.callback = roomOpenHelper;
            configuration = builder.build();
            factory = paramDatabaseConfiguration.sqliteOpenHelperFactory;
        } else {
            builder.callback = roomOpenHelper;
            configuration = builder.build();
            factory = paramDatabaseConfiguration.sqliteOpenHelperFactory;
            int i13 = 74 / 0;
        }
        // The factory from the configuration builds the SQLite helper itself; this method only
        // assembles the configuration it is given.
        SupportSQLiteOpenHelper openHelper = factory.create(configuration);
        int i14 = counter;
        int i15 = i14 & 37;
        int i16 = (i15 - (~((i14 ^ 37) | i15))) - 1;
        sequence = i16 % 128;
        if (i16 % 2 != 0) {
            return openHelper;
        }
        int i17 = 4 / 0;
        return openHelper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        int i = sequence;
        // (i^4) + ((i&4)<<1) is i + 4, and the next line subtracts one, so counter ends as
        // (sequence + 3) % 128.
        int i2 = (i ^ 4) + ((i & 4) << 1);
        int i3 = ((i2 | (-1)) << 1) - (~i2);
        counter = i3 % 128;
        int i4 = i3 % 2;
        String[] strArr = {"QueueFile"};
        // Only QueueFile is tracked; the empty maps mean no shadow tables and no views, so
        // observers are notified only when this table changes.
        InvalidationTracker invalidationTracker = new InvalidationTracker(this, new HashMap(0), new HashMap(0), strArr);
        int i6 = counter;
        int i7 = ((i6 | 111) << 1) - (i6 ^ 111);
        sequence = i7 % 128;
        if (i7 % 2 != 0) {
            return invalidationTracker;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return invalidationTracker;
    }

    @Override
    public final void clearAllTables() {
        int i = (sequence + 84) - 1;
        counter = i % 128;
        SupportSQLiteDatabase writableDatabase;
        if (i % 2 != 0) {
            // The main-thread check comes before the writable database is opened, so a call from
            // the main thread fails before any file work.
            super.assertNotMainThread();
            writableDatabase = super.getOpenHelper().getWritableDatabase();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            super.assertNotMainThread();
            writableDatabase = super.getOpenHelper().getWritableDatabase();
        }
        int i2 = sequence;
        int i3 = ((i2 & (~97)) | ((~i2) & 97)) + ((i2 & 97) << 1);
        counter = i3 % 128;
        int i4 = i3 % 2;
        try {
            // The DELETE runs in a transaction, so the delete is committed only if
            // setTransactionSuccessful is reached without an exception.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `QueueFile`");
            int i5 = counter;
            int i6 = ((i5 & (~95)) | ((~i5) & 95)) + ((i5 & 95) << 1);
            sequence = i6 % 128;
            int i7 = i6 % 2;
            super.setTransactionSuccessful();
        } catch (Throwable th) {
            // The transaction is ended and the checkpoint and VACUUM cleanup attempted on failure
            // too, then the original throwable is rethrown unchanged.
            super.endTransaction();
            // A full WAL checkpoint copies logged pages into the main file; the cursor is closed
            // at once because only the side effect matters.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so compaction is skipped while an
            // enclosing transaction is still open on this connection.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
                int i8 = sequence;
                int i9 = (i8 & (~63)) | ((~i8) & 63);
                int i10 = (i8 & 63) << 1;
                int i11 = (i9 & i10) + (i10 | i9);
                counter = i11 % 128;
                int i12 = i11 % 2;
            }
            throw th;
        }
        super.endTransaction();
        Cursor query = writableDatabase.query("PRAGMA wal_checkpoint(FULL)");
        int i13 = sequence;
        // (i&71) + (i|71) equals i + 71, so counter becomes (sequence + 71) % 128.
        int i14 = (i13 & 71) + (i13 | 71);
        counter = i14 % 128;
        boolean inTransaction;
        if (i14 % 2 == 0) {
            query.close();
            inTransaction = writableDatabase.inTransaction();
        } else {
            query.close();
            inTransaction = writableDatabase.inTransaction();
            Object[] objArr2 = null;
            int length2 = objArr2.length;
        }
        // Same guard on the success path: under an enclosing transaction the rows are deleted but
        // the file is not compacted.
        if (!inTransaction) {
            int i15 = sequence + 93;
            counter = i15 % 128;
            int i16 = i15 % 2;
            writableDatabase.execSQL("VACUUM");
            int i17 = sequence;
            int i18 = i17 & 1;
            int i19 = ((((i17 ^ 1) | i18) << 1) - (~(-((i17 | 1) & (~i18))))) - 1;
            counter = i19 % 128;
            int i20 = i19 % 2;
        }
        int i21 = counter;
        int i22 = ((i21 | 47) << 1) - (i21 ^ 47);
        sequence = i22 % 128;
        if (i22 % 2 != 0) {
            return;
        }
        int i23 = 82 / 0;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Class<QueueFileDao> cls = QueueFileDao.class;
        HashMap hashMap = new HashMap();
        // Maps the DAO interface to the converter classes its implementation lists; Room checks
        // these against the converters given to the database builder.
        List list = QueueFileDao_Impl.getRequiredConverters();
        int i = sequence;
        int i2 = i & 1;
        int i3 = i2 + ((i ^ 1) | i2);
        counter = i3 % 128;
        int i4 = i3 % 2;
        hashMap.put(cls, list);
        int i5 = (counter + 106) - 1;
        sequence = i5 % 128;
        if (i5 % 2 != 0) {
            return hashMap;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return hashMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so an empty set is returned.
        HashSet hashSet = new HashSet();
        int i = counter + 49;
        sequence = i % 128;
        int i2 = i % 2;
        return hashSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> paramMap) {
        int i = sequence;
        int i2 = i & 5;
        int i3 = (i ^ 5) | i2;
        // (i&5) + (i|5) equals i + 5, so counter becomes (sequence + 5) % 128 before the list is
        // chosen.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            return Arrays.asList(new Migration[0]);
        }
        return Arrays.asList(new Migration[1]);
    }

    @Override
    public final QueueFileDao queueFileDao() {
        // Fast path with no lock: once the DAO exists, every call returns that same instance.
        if (this.queueFileDao != null) {
            return this.queueFileDao;
        }
        QueueFileDao dao;
        synchronized (this) {
            // Checked again under the lock, so threads that both pass the first check still create
            // only one QueueFileDao_Impl.
            if (this.queueFileDao == null) {
                this.queueFileDao = new QueueFileDao_Impl(this);
            }
            dao = this.queueFileDao;
        }
        return dao;
    }
}
