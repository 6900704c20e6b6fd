/*
 * Deletes QueueFile rows by uri for Room. createQuery supplies a DELETE with a single placeholder.
 * bind, which Room calls once per entity, casts the entity to QueueFile and hands it to bindAlt to
 * fill that placeholder. The static state and counter fields are shared by every instance and are
 * rewritten during each call, each new value taken as a remainder of 128.
 */
package data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

final class QueueFileDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    private static int state = 1;
    private static int counter;
    private QueueFileDaoImpl owner;
    
    QueueFileDeletionAdapter(QueueFileDaoImpl dao, RoomDatabase database) {
        super(database);
        owner = dao;
    }
    
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Both branches below cast the entity to QueueFile and delegate to bindAlt, so an entity
        // of any other type fails with ClassCastException before anything is bound.
        int current = QueueFileDeletionAdapter.state;
        int next = (current ^ 0x30) + ((current & 0x30) << 1) - 1;
        QueueFileDeletionAdapter.counter = next % 128;
        if(next % 2 == 0) {
            QueueFile queueFile = (QueueFile) entity;
            bindAlt(statement, queueFile);
            return;
        }
        QueueFile queueFile = (QueueFile) entity;
        bindAlt(statement, queueFile);
        ((Object) null).hashCode();
    }
    
    // Binds the uri used as the key of the deleted row.
    private static void bindAlt(SupportSQLiteStatement statement, QueueFile queueFile) {
        int current = QueueFileDeletionAdapter.state;
        int low = current & 7;
        int high = current ^ 7 | low;
        int next = ((low | high) << 1) - (high ^ low);
        QueueFileDeletionAdapter.counter = next % 128;
        // A null uri goes through bindNull(1) instead of bindString, so the string binder never gets
        // null. Both branches make the same call.
        if(queueFile.getUri() == null) {
            int previous = QueueFileDeletionAdapter.state;
            int xor = previous & ~0x29 | ~previous & 0x29;
            int carry = (previous & 0x29) << 1;
            int mixed = (xor & carry) + (carry | xor);
            QueueFileDeletionAdapter.counter = mixed % 128;
            if(mixed % 2 == 0) {
                statement.bindNull(1);
            }
            else {
                statement.bindNull(1);
            }
            // Returning here leaves placeholder 1 bound to NULL. Since `uri` = NULL is never true
            // in SQLite, deleting an entity with a null uri removes no row.
            return;
        }
        String uri = queueFile.getUri();
        statement.bindString(1, uri);
        int shifted = QueueFileDeletionAdapter.state + 121 - 1;
        int mixed = (shifted & ~0) + (shifted | 0xffffffff);
        QueueFileDeletionAdapter.counter = mixed % 128;
        if(mixed % 2 == 0) {
            return;
        }
        int quotient = 46 / 0;
    }
    
    @Override
    public final String createQuery() {
        int current = QueueFileDeletionAdapter.state;
        int doubled = (current ^ 0x49 | current & 0x49) << 1;
        int negated = -(~current & 0x49 | current & ~0x49);
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        QueueFileDeletionAdapter.counter = next % 128;
        if(next % 2 != 0) {
            int quotient = 33 / 0;
        }
        int latest = QueueFileDeletionAdapter.state;
        int low = latest & 0x21;
        int high = latest ^ 0x21 | low;
        int mixed = (low ^ high) + ((high & low) << 1);
        QueueFileDeletionAdapter.counter = mixed % 128;
        if(mixed % 2 == 0) {
            // The quoted `QueueFile` names the same table as the lower-case queuefile used by the
            // shared statements, because SQLite table names are case-insensitive.
            return "DELETE FROM `QueueFile` WHERE `uri` = ?";
        }
        ((Object) null).hashCode();
        return "DELETE FROM `QueueFile` WHERE `uri` = ?";
    }
}
