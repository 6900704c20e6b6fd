/*
 * Gives Room a reusable statement that sets the progress of the queuefile rows matching a uri. The
 * caller binds the new progress at index 1 and the uri at index 2, in the order of the
 * placeholders. A NULL uri matches no row, because uri = NULL is never true in SQLite.
 */
package data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final class UpdateQueueFileProgressQuery extends SharedSQLiteStatement {
    private static int state = 1;
    private static int counter;
    private QueueFileDaoImpl owner;
    
    UpdateQueueFileProgressQuery(QueueFileDaoImpl dao, RoomDatabase database) {
        super(database);
        owner = dao;
    }
    
    @Override
    public final String createQuery() {
        int current = UpdateQueueFileProgressQuery.counter;
        int xor = current ^ 0xf;
        int carry = (current & 0xf) << 1;
        int next = (xor ^ carry) + ((carry & xor) << 1);
        UpdateQueueFileProgressQuery.state = next % 128;
        int latest = UpdateQueueFileProgressQuery.state;
        int sum = (latest & 0xc) + (latest | 0xc) - 1;
        UpdateQueueFileProgressQuery.counter = sum % 128;
        if(sum % 2 == 0) {
            return "UPDATE queuefile SET progress = ? WHERE uri = ?";
        }
        int length = ((Object[]) null).length;
        return "UPDATE queuefile SET progress = ? WHERE uri = ?";
    }
}
