/*
 * Gives Room a reusable statement that sets currentState on every row of queuefile to the one
 * bound value, since there is no WHERE clause. Rows whose state is NULL are rewritten too, and
 * binding NULL at index 1 clears the state of all rows.
 */
package data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final class UpdateAllQueueFileStatesQuery extends SharedSQLiteStatement {
    private static int state = 1;
    private static int counter;
    private QueueFileDaoImpl owner;
    
    UpdateAllQueueFileStatesQuery(QueueFileDaoImpl dao, RoomDatabase database) {
        super(database);
        owner = dao;
    }
    
    @Override
    public final String createQuery() {
        int current = UpdateAllQueueFileStatesQuery.counter;
        int shifted = current + 112;
        int next = ((shifted | 0xffffffff) << 1) - ~shifted;
        UpdateAllQueueFileStatesQuery.state = next % 128;
        if(next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return "UPDATE queuefile SET currentState = ?";
    }
}
