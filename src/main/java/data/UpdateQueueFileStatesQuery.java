/*
 * Gives Room a reusable statement that moves queuefile rows from one state to another. Index 1
 * takes the new currentState and index 2 the state to match. Binding 'queued' at index 2 and
 * 'running' at index 1 changes only rows in 'queued', and a NULL at index 2 matches nothing. The
 * try block rethrows any Throwable unchanged through sneakyThrow.
 */
package data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final class UpdateQueueFileStatesQuery extends SharedSQLiteStatement {
    private static int state = 1;
    private static int counter;
    private QueueFileDaoImpl owner;
    
    UpdateQueueFileStatesQuery(QueueFileDaoImpl dao, RoomDatabase database) {
        super(database);
        owner = dao;
    }
    
    @Override
    public final String createQuery() {
        try {
            int current = UpdateQueueFileStatesQuery.counter;
            int sum = current + 58 - 1;
            UpdateQueueFileStatesQuery.state = sum % 128;
            int next = UpdateQueueFileStatesQuery.state + 71;
            UpdateQueueFileStatesQuery.counter = next % 128;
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
