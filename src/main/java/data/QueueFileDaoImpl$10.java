package data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Moves every row from one currentState to another. Index 1 is the new state and index 2 is the
 * state to match.
 */
final class QueueFileDaoImpl$10 extends SharedSQLiteStatement {
    private static int state = 1;
    private static int counter;
    private QueueFileDaoImpl owner;
    
    QueueFileDaoImpl$10(QueueFileDaoImpl dao, RoomDatabase database) {
        super(database);
        owner = dao;
    }
    
    @Override
    public final String createQuery() {
        // Rows whose currentState is NULL never match, because = with NULL is never true in SQL.
        // Any Throwable is rethrown unchanged.
        try {
            int current = QueueFileDaoImpl$10.counter;
            int sum = current + 58 - 1;
            QueueFileDaoImpl$10.state = sum % 128;
            int next = QueueFileDaoImpl$10.state + 71;
            QueueFileDaoImpl$10.counter = next % 128;
            return "UPDATE queuefile SET currentState = ? WHERE currentState = ?";
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable uncheckedThrowable) throws T {
        throw (T) uncheckedThrowable;
    }
}
