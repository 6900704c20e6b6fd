/*
 * Updates QueueFile rows for Room. createQuery supplies an UPDATE OR ABORT with five placeholders.
 * bind, called once per entity, casts the entity and delegates to bindRequest. The first four
 * placeholders set uri, priority, currentState and progress. The fifth is the WHERE key, filled
 * from the same getUri value, so the matched row gets new priority, state and progress while its
 * uri is set to the value it was matched on. The static state and counter fields are shared by
 * every instance and are rewritten during each call as remainders of 128.
 */
package data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

final class QueueFileUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    private static int state = 1;
    private static int counter;
    private QueueFileDaoImpl owner;
    
    QueueFileUpdateAdapter(QueueFileDaoImpl dao, RoomDatabase database) {
        super(database);
        owner = dao;
    }
    
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Any Throwable from the cast or the binding is rethrown unchanged through sneakyThrow.
        try {
            int current = QueueFileUpdateAdapter.counter;
            int next = ((current | 0x57) << 1) - (current ^ 0x57);
            QueueFileUpdateAdapter.state = next % 128;
            // An entity of another type fails this cast with ClassCastException before any
            // placeholder is bound.
            QueueFile queueFile = (QueueFile) entity;
            bindRequest(statement, queueFile);
            int previous = QueueFileUpdateAdapter.counter;
            int low = previous & 0x23;
            int high = -(-(previous ^ 0x23 | low));
            int mixed = ((low | high) << 1) - (high ^ low);
            QueueFileUpdateAdapter.state = mixed % 128;
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    // Binds uri, priority, currentState and progress, then the uri of the WHERE clause.
    private static void bindRequest(SupportSQLiteStatement statement, QueueFile queueFile) {
        int current = QueueFileUpdateAdapter.counter;
        int sum = ((current | 0x16) << 1) - (current ^ 0x16);
        int mixed = ~sum + ((sum & ~0) << 1);
        QueueFileUpdateAdapter.state = mixed % 128;
        boolean uriMissing;
        if(mixed % 2 != 0) {
            uriMissing = queueFile.getUri() == null;
        }
        else {
            String uri = queueFile.getUri();
            int length = ((Object[]) null).length;
            uriMissing = uri == null;
        }
        // Null fields go through bindNull(index) instead of bindString, so the string binder only sees
        // non-null text. The same rule holds for currentState.
        if(uriMissing) {
            statement.bindNull(1);
            int previous = QueueFileUpdateAdapter.counter;
            int low = previous & 0x25;
            int next = ((previous ^ 0x25 | low) << 1) - ((previous | 0x25) & ~low);
            QueueFileUpdateAdapter.state = next % 128;
        }
        else {
            // A non-null uri fills placeholder 1, the new value of the uri column.
            statement.bindString(1, queueFile.getUri());
            int previous = QueueFileUpdateAdapter.state;
            int next = (previous & 0x45) + (previous | 0x45);
            QueueFileUpdateAdapter.counter = next % 128;
        }
        // Priority goes to placeholder 2 through bindLong whether or not uri was null.
        int priority = queueFile.getPriority();
        statement.bindLong(2, priority);
        int shifted = QueueFileUpdateAdapter.state + 16;
        int parity = ~shifted + ((shifted & ~0) << 1);
        QueueFileUpdateAdapter.counter = parity % 128;
        boolean stateMissing;
        if(parity % 2 != 0) {
            String currentState = queueFile.getCurrentState();
            ((Object) null).hashCode();
            stateMissing = currentState == null;
        }
        else {
            stateMissing = queueFile.getCurrentState() == null;
        }
        if(stateMissing) {
            int previous = QueueFileUpdateAdapter.state;
            int low = previous & 0x53;
            int next = low + (previous ^ 0x53 | low);
            QueueFileUpdateAdapter.counter = next % 128;
            statement.bindNull(3);
            int after = QueueFileUpdateAdapter.state + 91;
            QueueFileUpdateAdapter.counter = after % 128;
        }
        else {
            statement.bindString(3, queueFile.getCurrentState());
            int previous = QueueFileUpdateAdapter.counter;
            int low = previous & 1;
            int high = previous ^ 1 | low;
            int next = ((low | high) << 1) - (high ^ low);
            QueueFileUpdateAdapter.state = next % 128;
        }
        // Progress fills placeholder 4 as a double, completing the SET list before the key.
        statement.bindDouble(4, queueFile.getProgress());
        int base = QueueFileUpdateAdapter.state + 68 - 1;
        QueueFileUpdateAdapter.counter = base % 128;
        boolean keyMissing;
        if(base % 2 == 0) {
            keyMissing = queueFile.getUri() == null;
        }
        else {
            String uri = queueFile.getUri();
            int quotient = 51 / 0;
            keyMissing = uri == null;
        }
        // Placeholder 5 is the WHERE key. With a null uri it is bound to NULL, and since `uri` =
        // NULL is never true in SQLite, the update then changes no row. For example, uri "a",
        // priority 2, currentState "paused" and progress 0.25 run as SET 'a', 2, 'paused', 0.25
        // WHERE uri = 'a'.
        if(!keyMissing) {
            statement.bindString(5, queueFile.getUri());
            int previous = QueueFileUpdateAdapter.state;
            int xor = previous ^ 0x23;
            int carry = -(-((previous & 0x23) << 1));
            int next = ((xor | carry) << 1) - (carry ^ xor);
            QueueFileUpdateAdapter.counter = next % 128;
            return;
        }
        int previous = QueueFileUpdateAdapter.state;
        int doubled = (previous | 0x69) << 1;
        int negated = -(~previous & 0x69 | previous & ~0x69);
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        QueueFileUpdateAdapter.counter = next % 128;
        statement.bindNull(5);
        int shiftedAgain = QueueFileUpdateAdapter.state + 127 - 1;
        int last = ((shiftedAgain | 0xffffffff) << 1) - ~shiftedAgain;
        QueueFileUpdateAdapter.counter = last % 128;
        if(last % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
    
    @Override
    public final String createQuery() {
        int current = QueueFileUpdateAdapter.counter;
        int sum = current + 41;
        QueueFileUpdateAdapter.state = sum % 128;
        int latest = QueueFileUpdateAdapter.counter;
        int shifted = ((latest | 0x34) << 1) - (latest ^ 0x34);
        int next = ((shifted | 0xffffffff) << 1) - ~shifted;
        QueueFileUpdateAdapter.state = next % 128;
        if(next % 2 != 0) {
            // OR ABORT makes SQLite stop this statement on a constraint violation. It undoes only
            // this statement's changes and reports an error to the caller.
            return "UPDATE OR ABORT `QueueFile` SET `uri` = ?,`priority` = ?,`currentState` = ?,`progress` = ? WHERE `uri` = ?";
        }
        int quotient = 61 / 0;
        return "UPDATE OR ABORT `QueueFile` SET `uri` = ?,`priority` = ?,`currentState` = ?,`progress` = ? WHERE `uri` = ?";
    }
    
    /**
     * Rethrows the given Throwable as it is, checked ones included, through an erased cast. The
     * RuntimeException return type only lets call sites use throw, so the compiler sees the path
     * end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable uncheckedThrowable) throws T {
        throw (T) uncheckedThrowable;
    }
}
