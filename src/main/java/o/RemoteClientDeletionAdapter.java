/*
 * Supplies the DELETE statement keyed on clientId and binds a RemoteClient into it for the DAO's
 * deletion adapter. createQuery returns SQL with one placeholder, and bind fills it through
 * bindEntity. Its own static counters pick branches by parity, independently of the counters in
 * the other classes.
 */
package o;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

final class RemoteClientDeletionAdapter extends EntityDeletionOrUpdateAdapter<RemoteClient> {
    // Branch counters: their parity picks either a plain path or one that throws on purpose.
    private static int predicateState;
    private static int predicateSeed = 1;
    /**
     * Kept from the constructor but never read in this class.
     */
    private RemoteClientDao_Impl owner;

    RemoteClientDeletionAdapter(RemoteClientDao_Impl remoteClientDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        try {
            this.owner = remoteClientDao_Impl;
        } catch (RuntimeException e) {
            throw e;
        }
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, RemoteClient remoteClient) {
        try {
            int i = predicateState;
            // Equals predicateState + 91. With predicateState 0 that gives 91, which is odd, so
            // only bindEntity runs. On an even sum the statement is bound before the division by
            // zero throws.
            int i2 = i + 91;
            predicateSeed = i2 % 128;
            if (i2 % 2 == 0) {
                bindEntity(supportSQLiteStatement, remoteClient);
                int i5 = 96 / 0;
            } else {
                bindEntity(supportSQLiteStatement, remoteClient);
            }
            int i3 = predicateSeed;
            int i4 = (i3 & 19) + (i3 | 19);
            predicateState = i4 % 128;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Binds only the key. The delete needs no other field of the entity.
     */
    private static void bindEntity(SupportSQLiteStatement supportSQLiteStatement, RemoteClient remoteClient) {
        try {
            int i = predicateSeed + 111;
            predicateState = i % 128;
            // A null clientId goes through bindNull(1) instead of bindString(1, ...). Index 1 matches
            // the single ? in createQuery.
            if (remoteClient.getClientId() == null) {
                int i2 = predicateState + 29;
                predicateSeed = i2 % 128;
                supportSQLiteStatement.bindNull(1);
                int i3 = predicateState;
                int i4 = (i3 & 33) + (i3 | 33);
                predicateSeed = i4 % 128;
                if (i4 % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                return;
            }
            supportSQLiteStatement.bindString(1, remoteClient.getClientId());
            int i5 = predicateState;
            int i6 = (i5 ^ 83) + ((i5 & 83) << 1);
            predicateSeed = i6 % 128;
            if (i6 % 2 == 0) {
                Object obj2 = null;
                obj2.hashCode();
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }

    @Override
    public String createQuery() {
        try {
            // ((s | 57) << 1) - (s ^ 57) equals s + 57, written into predicateState.
            int i = ((predicateSeed | 57) << 1) - (predicateSeed ^ 57);
            predicateState = i % 128;
            // c becomes 'B' only when predicateState + 3 is even. That path dereferences null
            // before it would return the same SQL as the other path.
            char c = 1;
            int i2 = predicateState + 3;
            predicateSeed = i2 % 128;
            if (i2 % 2 == 0) {
                c = 'B';
            }
            if (c != 'B') {
                return "DELETE FROM `RemoteClient` WHERE `clientId` = ?";
            }
            Object obj = null;
            obj.hashCode();
            return "DELETE FROM `RemoteClient` WHERE `clientId` = ?";
        } catch (Exception e) {
            throw e;
        }
    }
}
