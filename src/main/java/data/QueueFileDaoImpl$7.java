package data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * There is no WHERE clause, so this sets currentState on every row. Its single placeholder, index
 * 1, is the new state.
 */
final class QueueFileDaoImpl$7 extends SharedSQLiteStatement {
    private static int state = 1;
    private static int counter;
    private QueueFileDaoImpl owner;
    
    QueueFileDaoImpl$7(QueueFileDaoImpl dao, RoomDatabase database) {
        super(database);
        owner = dao;
    }
    
    @Override
    public final String createQuery() {
        int current = QueueFileDaoImpl$7.counter;
        int shifted = current + 112;
        int next = ((shifted | 0xffffffff) << 1) - ~shifted;
        QueueFileDaoImpl$7.state = next % 128;
        if(next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return "UPDATE queuefile SET currentState = ?";
    }
}
