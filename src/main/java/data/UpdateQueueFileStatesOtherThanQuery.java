/*
 * Gives Room a reusable statement that sets currentState on every queuefile row except those
 * already in a given state. Index 1 takes the new state and index 2 the state to leave alone. With
 * 'paused' at index 2, rows in 'paused' keep it while the others take the new value. Rows whose
 * currentState is NULL are skipped too, because NULL != ? is never true in SQLite.
 */
package data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final class UpdateQueueFileStatesOtherThanQuery extends SharedSQLiteStatement {
    private static int state = 1;
    private static int counter;
    private QueueFileDaoImpl owner;
    
    UpdateQueueFileStatesOtherThanQuery(QueueFileDaoImpl dao, RoomDatabase database) {
        super(database);
        owner = dao;
    }
    
    @Override
    public final String createQuery() {
        try {
            int current = UpdateQueueFileStatesOtherThanQuery.counter;
            int low = current & 0x69;
            int doubled = (current ^ 0x69 | low) << 1;
            int negated = -((current | 0x69) & ~low);
            int next = (doubled & negated) + (negated | doubled);
            UpdateQueueFileStatesOtherThanQuery.state = next % 128;
            if(next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return "UPDATE queuefile SET currentState = ? WHERE currentState != ?";
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable uncheckedThrowable) throws T {
        throw (T) uncheckedThrowable;
    }
}
