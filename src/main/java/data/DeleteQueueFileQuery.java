/*
 * Gives Room a reusable statement that deletes queuefile rows whose uri equals the one bound
 * argument. The caller binds the uri at index 1 before running it. A NULL binding matches no row,
 * because uri = NULL is never true in SQLite.
 */
package data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final class DeleteQueueFileQuery extends SharedSQLiteStatement {
    private static int nextState = 1;
    private static int counter;
    private QueueFileDaoImpl owner;
    
    DeleteQueueFileQuery(QueueFileDaoImpl dao, RoomDatabase database) {
        super(database);
        owner = dao;
    }
    
    @Override
    public final String createQuery() {
        int current = DeleteQueueFileQuery.counter;
        int low = current & 0xb;
        int next = ((current ^ 0xb | low) << 1) - ((current | 0xb) & ~low);
        DeleteQueueFileQuery.nextState = next % 128;
        if(next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return "DELETE FROM queuefile WHERE uri = ?";
    }
}
