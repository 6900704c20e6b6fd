/*
 * Supplies the UPDATE statement for RemoteClient and binds an entity into it for the DAO's update
 * adapter. createQuery returns SQL with four placeholders: three SET values followed by the WHERE
 * key. bindEntity binds clientId, creationTimeMillis and typePermission at indexes 1 to 3, then
 * clientId again as the key. OR ABORT makes a constraint violation stop the statement with an
 * error. Static counters private to this class pick branches by parity.
 */
package o;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

final class RemoteClientUpdateAdapter extends EntityDeletionOrUpdateAdapter<RemoteClient> {
    // Branch counters: their parity picks either a plain path or one that throws on purpose.
    private static int predicateState;
    private static int predicateSeed = 1;
    /**
     * Kept from the constructor but never read in this class.
     */
    private RemoteClientDao_Impl owner;

    RemoteClientUpdateAdapter(RemoteClientDao_Impl remoteClientDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        try {
            this.owner = remoteClientDao_Impl;
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    @Override
    public String createQuery() {
        try {
            int i = (predicateState & 67) + (predicateState | 67);
            predicateSeed = i % 128;
            // Overwrites the predicateSeed set one line earlier, so only predicateState + 111
            // affects the outcome. With predicateState 0 that gives 111, which is odd, and the SQL
            // is returned.
            int i2 = predicateState + 111;
            predicateSeed = i2 % 128;
            if (i2 % 2 != 0) {
                return "UPDATE OR ABORT `RemoteClient` SET `clientId` = ?,`creationTimeMillis` = ?,`typePermission` = ? WHERE `clientId` = ?";
            }
            // Reached only on an even sum. The division by zero throws ArithmeticException before
            // the return.
            int i3 = 18 / 0;
            return "UPDATE OR ABORT `RemoteClient` SET `clientId` = ?,`creationTimeMillis` = ?,`typePermission` = ? WHERE `clientId` = ?";
        } catch (UnsupportedOperationException e) {
            throw e;
        } catch (NullPointerException e2) {
            throw e2;
        }
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, RemoteClient remoteClient) {
        try {
            // Equals predicateState + 97. An even sum binds the statement and then reads a null
            // array's length.
            int i = (predicateState ^ 97) + ((predicateState & 97) << 1);
            predicateSeed = i % 128;
            if (i % 2 == 0) {
                bindEntity(supportSQLiteStatement, remoteClient);
                Object[] obj = null;
                int length = obj.length;
            } else {
                bindEntity(supportSQLiteStatement, remoteClient);
            }
            int i1 = predicateState;
            // Equals i1 + 59. It is computed only after bindEntity returns normally.
            int i2 = (i1 ^ 59) + ((i1 & 59) << 1);
            predicateSeed = i2 % 128;
        } catch (RuntimeException e) {
            throw e;
        }
    }

    private static void bindEntity(SupportSQLiteStatement supportSQLiteStatement, RemoteClient remoteClient) {
        try {
            // Equals predicateSeed + 105. With predicateSeed 1 that gives 106, which is even, so
            // binding proceeds. An odd sum throws before anything is bound.
            int i = predicateSeed + 105;
            predicateState = i % 128;
            if (i % 2 != 0) {
                remoteClient.getClientId();
                int i1 = 31 / 0;
            }
            // Index 1 is the new clientId in the SET clause. Both counter updates on this path
            // read predicateSeed, and the second overwrites the first.
            if (remoteClient.getClientId() == null) {
                int i2 = (predicateSeed & 93) + (predicateSeed | 93);
                predicateState = i2 % 128;
                supportSQLiteStatement.bindNull(1);
                int i3 = (predicateSeed & 59) + (predicateSeed | 59);
                predicateState = i3 % 128;
            } else {
                supportSQLiteStatement.bindString(1, remoteClient.getClientId());
                int i2 = (predicateState & 15) + (predicateState | 15);
                predicateSeed = i2 % 128;
            }
            // Index 2 is always bound as a long.
            supportSQLiteStatement.bindLong(2, remoteClient.getCreationTimeMillis());
            int i4 = (predicateSeed & 111) + (predicateSeed | 111);
            predicateState = i4 % 128;
            // Index 3 is the new typePermission, bound as NULL when the field is null.
            if (!(remoteClient.getTypePermission() == null)) {
                supportSQLiteStatement.bindString(3, remoteClient.getTypePermission());
                int i5 = (predicateSeed & 67) + (predicateSeed | 67);
                predicateState = i5 % 128;
            } else {
                // ((s | 90) << 1) - (s ^ 90) - 1 equals s + 89, and the value is overwritten by
                // the update two lines later.
                int i5 = ((predicateSeed | 90) << 1) - (predicateSeed ^ 90) - 1;
                predicateState = i5 % 128;
                supportSQLiteStatement.bindNull(3);
                int i6 = (predicateSeed ^ 111) + ((predicateSeed & 111) << 1);
                predicateState = i6 % 128;
            }
            // The WHERE clientId goes to index 4 only when it is non-null. The null path calls
            // bindNull(4) or bindNull(3) by parity, and with bindNull(3) this method leaves index 4 unset.
            if (remoteClient.getClientId() != null) {
                // The key is the same clientId that was bound at index 1, so the row is matched by
                // the entity's current clientId. An even predicateState + 77 dereferences null
                // after binding.
                supportSQLiteStatement.bindString(4, remoteClient.getClientId());
                int i7 = (predicateState & 77) + (predicateState | 77);
                predicateSeed = i7 % 128;
                if (i7 % 2 != 0) {
                    return;
                }
                Object obj = null;
                obj.hashCode();
                return;
            }
            // Equals predicateSeed + 69, and its parity picks between the two bindNull calls
            // below.
            int i8 = (predicateSeed & 69) + (predicateSeed | 69);
            predicateState = i8 % 128;
            if (i8 % 2 == 0) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindNull(3);
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }
}
