/*
 * Writes QueueFile entities into the QueueFile table for Room. createQuery supplies an INSERT OR
 * REPLACE with four placeholders. bind, called by Room once per entity, casts the entity and
 * passes it to bindRequest, which fills the placeholders in column order. Placeholders are
 * numbered from 1, so uri, priority, currentState and progress land at 1 to 4, matching the column
 * list. The static state and counter fields are shared across instances and are rewritten as each
 * method runs, always as a remainder of 128.
 */
package data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

final class QueueFileInsertionAdapter extends EntityInsertionAdapter {
    private static int state = 1;
    private static int counter;
    private QueueFileDaoImpl owner;
    
    QueueFileInsertionAdapter(QueueFileDaoImpl dao, RoomDatabase database) {
        super(database);
        owner = dao;
    }
    
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        int current = QueueFileInsertionAdapter.counter;
        int low = current & 0x13;
        int high = current ^ 0x13 | low;
        int next = ((low | high) << 1) - (high ^ low);
        QueueFileInsertionAdapter.state = next % 128;
        if(next % 2 == 0) {
            QueueFile queueFile = (QueueFile) entity;
            bindRequest(statement, queueFile);
            ((Object) null).hashCode();
            return;
        }
        bindRequest(statement, (QueueFile) entity);
    }
    
    // Binds uri, priority, currentState and progress of the inserted row.
    private static void bindRequest(SupportSQLiteStatement statement, QueueFile queueFile) {
        // The whole body sits in a try, so any Throwable, checked or not, leaves through
        // sneakyThrow as the same object rather than being wrapped.
        try {
            int current = QueueFileInsertionAdapter.state;
            int sum = (current & 0x1d) + (current | 0x1d);
            QueueFileInsertionAdapter.counter = sum % 128;
            // A null uri or currentState is bound through bindNull(index) rather than bindString, so
            // the string binder never gets null.
            if(queueFile.getUri() != null) {
                String uri = queueFile.getUri();
                statement.bindString(1, uri);
                int previous = QueueFileInsertionAdapter.counter;
                int low = previous & 0x45;
                int high = -(-(previous | 0x45));
                int next = (low & high) + (high | low);
                QueueFileInsertionAdapter.state = next % 128;
            }
            else {
                int previous = QueueFileInsertionAdapter.state;
                int low = previous & 0x23;
                int high = previous ^ 0x23 | low;
                int next = (low ^ high) + ((high & low) << 1);
                QueueFileInsertionAdapter.counter = next % 128;
                statement.bindNull(1);
                int latest = QueueFileInsertionAdapter.counter;
                int latestLow = latest & 0x5d;
                int latestHigh = -(-(latest ^ 0x5d | latestLow));
                int mixed = ((latestLow | latestHigh) << 1) - (latestHigh ^ latestLow);
                QueueFileInsertionAdapter.state = mixed % 128;
            }
            // Priority goes to placeholder 2 through bindLong whatever happened with uri, which
            // keeps the values in the INSERT's column order.
            statement.bindLong(2, queueFile.getPriority());
            if(queueFile.getCurrentState() != null) {
                String currentState = queueFile.getCurrentState();
                statement.bindString(3, currentState);
                int previous = QueueFileInsertionAdapter.counter;
                int next = ((previous ^ 0x1d | previous & 0x1d) << 1) - (~previous & 0x1d | previous & ~0x1d);
                QueueFileInsertionAdapter.state = next % 128;
            }
            else {
                int previous = QueueFileInsertionAdapter.state;
                int low = previous & 0x1d;
                int next = ((previous | 0x1d) & ~low) + (low << 1);
                QueueFileInsertionAdapter.counter = next % 128;
                if(next % 2 == 0) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindNull(5);
                }
                int latest = QueueFileInsertionAdapter.counter;
                int latestSum = (latest & 0x2a) + (latest | 0x2a);
                int mixed = (latestSum & ~0) + (latestSum | 0xffffffff);
                QueueFileInsertionAdapter.state = mixed % 128;
            }
            // Progress is bound as a double at placeholder 4, the last value. For example, uri
            // "a", priority 3, currentState "done" and progress 0.5 run as VALUES ('a', 3, 'done',
            // 0.5).
            statement.bindDouble(4, queueFile.getProgress());
            int last = QueueFileInsertionAdapter.state + 95;
            QueueFileInsertionAdapter.counter = last % 128;
            if(last % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public final String createQuery() {
        int current = QueueFileInsertionAdapter.state;
        int combined = current | 0x23;
        int doubled = combined << 1;
        int negated = -(~(current & 0x23) & combined);
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        QueueFileInsertionAdapter.counter = next % 128;
        if(next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int latest = QueueFileInsertionAdapter.state;
        int sum = (latest & 0x15) + (latest | 0x15);
        QueueFileInsertionAdapter.counter = sum % 128;
        if(sum % 2 == 0) {
            // OR REPLACE means that when an insert clashes with an existing row on a unique or
            // primary-key constraint, SQLite deletes that row and inserts this one. Inserting
            // again therefore overwrites the stored values instead of failing.
            return "INSERT OR REPLACE INTO `QueueFile` (`uri`,`priority`,`currentState`,`progress`) VALUES (?,?,?,?)";
        }
        int length = ((Object[]) null).length;
        return "INSERT OR REPLACE INTO `QueueFile` (`uri`,`priority`,`currentState`,`progress`) VALUES (?,?,?,?)";
    }
    
    /**
     * Throws any Throwable, checked ones included, without declaring it: the cast to T is erased,
     * so the original object propagates as it is. The RuntimeException return type is never
     * produced. It only lets callers write throw sneakyThrow(t), so the compiler treats that path
     * as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable uncheckedThrowable) throws T {
        throw (T) uncheckedThrowable;
    }
}
