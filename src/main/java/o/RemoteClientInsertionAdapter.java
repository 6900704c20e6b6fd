/*
 * Supplies the INSERT statement for RemoteClient and binds an entity's three fields into it for
 * the DAO's insertion adapter. createQuery returns SQL with three placeholders in clientId,
 * creationTimeMillis, typePermission order, and bind delegates to bindEntity, which binds indexes
 * 1 to 3 in that order. Static counters private to this class choose branches by parity, and some
 * branches throw after or instead of a plain return.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

final class RemoteClientInsertionAdapter extends EntityInsertionAdapter<RemoteClient> {
    // Branch counters: their parity picks either a plain path or one that throws on purpose.
    private static int predicateState;
    private static int predicateSeed = 1;
    private RemoteClientDao_Impl owner;

    RemoteClientInsertionAdapter(RemoteClientDao_Impl remoteClientDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        try {
            this.owner = remoteClientDao_Impl;
        } catch (ArrayStoreException e) {
            throw e;
        }
    }

    @Override
    public String createQuery() {
        try {
            // (s | 113) + (s & 113) equals s + 113. With predicateState 0 that gives 113, which is
            // odd, so the character is '.' and the SQL is returned at once.
            int i = (predicateState | 113) + (predicateState & 113);
            predicateSeed = i % 128;
            if ((i % 2 == 0 ? 'b' : '.') != '.') {
                Object[] obj = null;
                int length = obj.length;
            }
            // OR REPLACE makes SQLite delete a row that conflicts on a unique or primary key and
            // insert this one, rather than fail.
            return "INSERT OR REPLACE INTO `RemoteClient` (`clientId`,`creationTimeMillis`,`typePermission`) VALUES (?,?,?)";
        } catch (NullPointerException e) {
            throw e;
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, RemoteClient remoteClient) {
        try {
            int i = predicateSeed;
            // Equals i + 35. With predicateSeed 1 that gives 36, which is even, so z is false and
            // only bindEntity runs. An odd sum binds the statement and then dereferences null.
            int i2 = (i & 35) + (i | 35);
            predicateState = i2 % 128;
            boolean z = true;
            if (i2 % 2 == 0) {
                z = false;
            }
            if (z) {
                bindEntity(supportSQLiteStatement, remoteClient);
                Object obj = null;
                obj.hashCode();
                return;
            }
            bindEntity(supportSQLiteStatement, remoteClient);
        } catch (NumberFormatException e) {
            throw e;
        } catch (ArrayStoreException e2) {
            throw e2;
        }
    }

    private static void bindEntity(SupportSQLiteStatement supportSQLiteStatement, RemoteClient remoteClient) {
        try {
            // Equals predicateState + 21.
            int i = (predicateState ^ 21) + ((predicateState & 21) << 1);
            predicateSeed = i % 128;
            if (remoteClient.getClientId() != null) {
                // Index 1 matches the first column listed in createQuery.
                supportSQLiteStatement.bindString(1, remoteClient.getClientId());
                int i2 = predicateSeed;
                // ((i2 | 102) << 1) - (i2 ^ 102) - 1 equals i2 + 101.
                int i3 = ((i2 | 102) << 1) - (i2 ^ 102) - 1;
                predicateState = i3 % 128;
            } else {
                // On a null clientId the parity of predicateSeed + 5 picks bindNull at index 0 or
                // at index 1.
                int i2 = predicateSeed + 5;
                predicateState = i2 % 128;
                if (i2 % 2 != 0) {
                    supportSQLiteStatement.bindNull(0);
                } else {
                    supportSQLiteStatement.bindNull(1);
                }
            }
            // creationTimeMillis is a primitive long, so it is always bound as a number with no
            // null branch.
            supportSQLiteStatement.bindLong(2, remoteClient.getCreationTimeMillis());
            int i4 = predicateState + 13;
            predicateSeed = i4 % 128;
            if (i4 % 2 == 0) {
                // On an even sum the getter's result is discarded and a null array is read before
                // typePermission is bound.
                remoteClient.getTypePermission();
                Object[] objArr = null;
                int length = objArr.length;
            }
            if (!(remoteClient.getTypePermission() == null)) {
                supportSQLiteStatement.bindString(3, remoteClient.getTypePermission());
                // Equals predicateSeed + 101. An odd sum reads a null array's length after index 3
                // is already bound.
                int i5 = ((predicateSeed | 101) << 1) - (predicateSeed ^ 101);
                predicateState = i5 % 128;
                if (i5 % 2 != 0) {
                    Object[] objArr2 = null;
                    int length2 = objArr2.length;
                }
                return;
            }
            // A null typePermission goes through bindNull(3) instead of a string bind.
            supportSQLiteStatement.bindNull(3);
            // Equals predicateSeed + 71. An odd sum dereferences null after bindNull(3).
            int i6 = (predicateSeed & 71) + (predicateSeed | 71);
            predicateState = i6 % 128;
            if (i6 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Exception e2) {
            throw e2;
        }
    }
}
