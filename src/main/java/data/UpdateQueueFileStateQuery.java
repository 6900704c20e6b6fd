/*
 * Gives Room a reusable statement that sets currentState for the queuefile rows with a given uri.
 * Index 1 takes the new state and index 2 the uri. With 'a' bound at index 2, only rows whose uri
 * is 'a' change, and a NULL uri changes nothing, because uri = NULL is never true. Each
 * createQuery call recomputes the static state and counter fields as remainders of 128.
 */
package data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final class UpdateQueueFileStateQuery extends SharedSQLiteStatement {
    private static int state = 1;
    private static int counter;
    private QueueFileDaoImpl owner;
    
    UpdateQueueFileStateQuery(QueueFileDaoImpl dao, RoomDatabase database) {
        super(database);
        owner = dao;
    }
    
    @Override
    public final String createQuery() {
        int current = UpdateQueueFileStateQuery.counter;
        int low = current & 0x51;
        int doubled = (current ^ 0x51 | low) << 1;
        int negated = -((current | 0x51) & ~low);
        int next = (doubled & negated) + (negated | doubled);
        UpdateQueueFileStateQuery.state = next % 128;
        int latest = UpdateQueueFileStateQuery.state;
        int latestDoubled = (latest ^ 0x1d | latest & 0x1d) << 1;
        int latestNegated = -(~latest & 0x1d | latest & ~0x1d);
        int mixed = (latestDoubled & latestNegated) + (latestNegated | latestDoubled);
        UpdateQueueFileStateQuery.counter = mixed % 128;
        if(mixed % 2 != 0) {
            int length = ((Object[]) null).length;
            return "UPDATE queuefile SET currentState = ? WHERE uri = ?";
        }
        return "UPDATE queuefile SET currentState = ? WHERE uri = ?";
    }
}
