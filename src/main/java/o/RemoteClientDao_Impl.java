/*
 * Reads and writes RemoteClient rows through Room. insert stores one row through the insertion
 * adapter inside a transaction, and findByClientId maps the first row matching a clientId into a
 * RemoteClient, or returns null when nothing matches. The constructor keeps the RoomDatabase and
 * builds three adapters, passing this object as owner to each, but only the insertion adapter is
 * called here. Two static counters shared by every instance are advanced modulo 128 at almost
 * every step, and their parity picks between branches. Which branch runs therefore depends on
 * every earlier call in the process, not just on the arguments.
 */
package o;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import java.util.Collections;
import java.util.List;

public final class RemoteClientDao_Impl implements RemoteClientDao {
    // Branch counters: their parity picks either a plain path or one that throws on purpose.
    private static int predicateState;
    /**
     * Starts at 1 while predicateState starts at 0. Every update adds a positive constant and
     * reduces with % 128, so both stay within 0..127.
     */
    private static int predicateSeed = 1;
    /**
     * Database handle passed to all three adapters; insert and findByClientId use it for
     * transactions and queries.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<RemoteClient> __deletionAdapterOfRemoteClient;
    private final EntityInsertionAdapter<RemoteClient> __insertionAdapterOfRemoteClient;
    private final EntityDeletionOrUpdateAdapter<RemoteClient> __updateAdapterOfRemoteClient;

    /**
     * Returns an empty list on both branches. Worked example with predicateSeed 1: 1+29-1-1 = 28,
     * which is even, so the first return is taken and predicateState becomes 28.
     */
    public static List<Class<?>> getRequiredConverters() {
        try {
            int i = predicateSeed + 29;
            int i2 = i - 1;
            int i3 = i2 - 1;
            predicateState = i3 % 128;
            if (!(i3 % 2 != 0)) {
                return Collections.emptyList();
            }
            Collections.emptyList();
            Object[] objArr = null;
            int length = objArr.length;
            return Collections.emptyList();
        } catch (IndexOutOfBoundsException e) {
            throw e;
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Each adapter receives the same database and this DAO, so all statements they compile run
     * against the same RoomDatabase.
     */
    public RemoteClientDao_Impl(RoomDatabase database) {
        try {
            this.__db = database;
            this.__insertionAdapterOfRemoteClient = new RemoteClientInsertionAdapter(this, database);
            this.__deletionAdapterOfRemoteClient = new RemoteClientDeletionAdapter(this, database);
            this.__updateAdapterOfRemoteClient = new RemoteClientUpdateAdapter(this, database);
        } catch (ArrayStoreException e) {
            throw e;
        } catch (ClassCastException e2) {
            throw e2;
        }
    }

    @Override
    public void insert(RemoteClient remoteClient) {
        int i = predicateState;
        int i2 = (i & 99) + (i | 99);
        predicateSeed = i2 % 128;
        // Checked before beginTransaction so a call from a suspending transaction context fails
        // before any transaction is opened.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        try {
            this.__insertionAdapterOfRemoteClient.insert(remoteClient);
            // Marked successful only after the adapter's insert returns, so a throw from insert
            // leads to a rollback.
            this.__db.setTransactionSuccessful();
        } catch (Throwable th) {
            // On failure the transaction is ended here, which rolls it back because it was never
            // marked successful, and the original error is rethrown.
            this.__db.endTransaction();
            throw th;
        }
        int i3 = predicateState;
        // (i3 ^ 123) + ((i3 & 123) << 1) equals i3 + 123. Both branches end the transaction, and
        // the even branch then throws.
        int i5 = (i3 ^ 123) + ((i3 & 123) << 1);
        predicateSeed = i5 % 128;
        if (i5 % 2 == 0) {
            this.__db.endTransaction();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            this.__db.endTransaction();
        }
        int i6 = predicateSeed;
        // i6 + 49 updates predicateState after the transaction has already been ended, so a throw
        // here does not affect the stored row.
        int i7 = (i6 ^ 49) + ((i6 & 49) << 1);
        predicateState = i7 % 128;
        if (i7 % 2 != 0) {
            Object[] objArr2 = null;
            int length2 = objArr2.length;
        }
    }

    @Override // o.RemoteClientDao
    public RemoteClient findByClientId(String clientId) {
        int i = predicateSeed;
        // ((i | 39) << 1) - (i ^ 39) equals i + 39. Its parity picks the second argument passed to
        // acquire, 0 or 1.
        int i2 = ((i | 39) << 1) - (i ^ 39);
        predicateState = i2 % 128;
        // The second argument to acquire is the argument count reserved for the pooled query, and
        // parity chooses 0 or 1.
        RoomSQLiteQuery acquire;
        if (i2 % 2 != 0) {
            acquire = RoomSQLiteQuery.acquire("SELECT * FROM remoteclient WHERE clientId = ?", 0);
        } else {
            acquire = RoomSQLiteQuery.acquire("SELECT * FROM remoteclient WHERE clientId = ?", 1);
        }
        // The argument is written straight into the query's binding arrays.
        if (clientId == null) {
            int i3 = predicateSeed;
            // Equals i3 + 125. An odd sum binds null at index 0 and an even one at index 1.
            int i4 = (i3 ^ 125) + ((i3 & 125) << 1);
            predicateState = i4 % 128;
            if (i4 % 2 != 0) {
                acquire.bindNull(0);
            } else {
                acquire.bindNull(1);
            }
        } else {
            clearConnections.SuppressLint(clientId, "");
            // The string path binds slot 1 as a string (Room's type 4). The null path binds a null
            // (type 1) into slot 0 or 1 depending on parity.
            int i3 = predicateSeed + 83;
            predicateState = i3 % 128;
            acquire.bindString(1, clientId);
            // stringBindings is the array that bindString just wrote, and the parity of
            // predicateState + 105 picks which slot also gets clientId.
            String[] bindings = acquire.stringBindings;
            int i4 = predicateState + 105;
            predicateSeed = i4 % 128;
            if (i4 % 2 == 0) {
                bindings[0] = clientId;
            } else {
                bindings[1] = clientId;
            }
        }
        this.__db.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.__db;
        int i5 = predicateState;
        int i6 = (i5 ^ 77) + ((i5 & 77) << 1);
        predicateSeed = i6 % 128;
        // The false argument asks DBUtil not to copy the cursor into memory, so the returned
        // cursor reads from the database directly and must be closed here.
        Cursor query = DBUtil.query(roomDatabase, acquire, false);
        int i7 = predicateState;
        int i8 = (i7 & 57) + (i7 | 57);
        predicateSeed = i8 % 128;
        int columnIndexOrThrow;
        int columnIndexOrThrow2;
        int columnIndexOrThrow3;
        boolean hasRow;
        boolean clientIdIsNull = false;
        try {
            // Columns are located by name, so column order in the table does not matter. A missing
            // column makes getColumnIndexOrThrow throw, and the catch below then closes the
            // cursor.
            columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "clientId");
            int i9 = predicateState + 29;
            predicateSeed = i9 % 128;
            columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "creationTimeMillis");
            columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "typePermission");
            if (i9 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            int i10 = predicateState;
            int i11 = (i10 & 81) + (i10 | 81);
            predicateSeed = i11 % 128;
            // Only the first row is read. An empty result leaves hasRow false and the method
            // returns null.
            hasRow = query.moveToFirst();
            if (hasRow) {
                int i12 = predicateState;
                int i13 = (i12 ^ 57) + ((i12 & 57) << 1);
                predicateSeed = i13 % 128;
                clientIdIsNull = query.isNull(columnIndexOrThrow);
                if (i13 % 2 == 0) {
                    Object obj2 = null;
                    obj2.hashCode();
                }
            }
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
        RemoteClient remoteClient = null;
        if (hasRow) {
            if (clientIdIsNull) {
                // This trap leaves the cursor open.
                int i14 = predicateState;
                int i15 = (i14 & 89) + (i14 | 89);
                predicateSeed = i15 % 128;
                if (i15 % 2 == 0) {
                    Object obj3 = null;
                    obj3.hashCode();
                }
            }
            try {
                String clientIdValue = null;
                if (!clientIdIsNull) {
                    clientIdValue = query.getString(columnIndexOrThrow);
                    int i16 = predicateState + 83;
                    predicateSeed = i16 % 128;
                }
                // creationTimeMillis is read with no null check, unlike the two string columns.
                long creationTimeMillis = query.getLong(columnIndexOrThrow2);
                String typePermission = null;
                // A NULL typePermission column leaves typePermission null in the built object.
                if (query.isNull(columnIndexOrThrow3)) {
                    int i17 = predicateState;
                    int i18 = (i17 ^ 15) + ((i17 & 15) << 1);
                    predicateSeed = i18 % 128;
                } else {
                    typePermission = query.getString(columnIndexOrThrow3);
                    int i17 = predicateState;
                    int i18 = (i17 & 8) + (i17 | 8) - 1;
                    predicateSeed = i18 % 128;
                }
                remoteClient = new RemoteClient(clientIdValue, creationTimeMillis, typePermission);
                int i19 = predicateSeed;
                int i20 = (i19 ^ 55) + ((i19 & 55) << 1);
                predicateState = i20 % 128;
            } catch (Throwable th) {
                query.close();
                acquire.release();
                throw th;
            }
        }
        // Normal-path cleanup. release returns the query object to Room's pool, so acquire must
        // not be used after this.
        query.close();
        acquire.release();
        int i21 = predicateState;
        // Equals i21 + 15. An even sum makes the division by zero throw ArithmeticException after
        // the cursor and query have already been released.
        int i22 = (i21 & 15) + (i21 | 15);
        predicateSeed = i22 % 128;
        if (i22 % 2 == 0) {
            int i23 = 97 / 0;
        }
        return remoteClient;
    }
}
