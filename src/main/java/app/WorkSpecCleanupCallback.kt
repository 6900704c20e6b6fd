/*
 * A Room open callback that prunes the workspec table inside one transaction.
 */
package app

import androidx.room.RoomDatabase
import androidx.work.impl.PRUNE_THRESHOLD_MILLIS
import androidx.sqlite.db.SupportSQLiteDatabase

// On every open, deletes finished work specs whose retention period has passed and that no pending work depends on.
object WorkSpecCleanupCallback : RoomDatabase.Callback() {
    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        // If execSQL throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the delete back.
        db.beginTransaction()
        try {
            // The cutoff is fixed at open time as now minus PRUNE_THRESHOLD_MILLIS. A spec is kept
            // while its last enqueue time plus its retention is still at or after the cutoff. It
            // is also kept while any dependent outside states 2, 3 and 5 still names it as a
            // prerequisite.
            db.execSQL(
                "DELETE FROM workspec " +
                        "WHERE state IN (2, 3, 5) " +
                        "AND (last_enqueue_time + minimum_retention_duration) < " +
                        (System.currentTimeMillis() - PRUNE_THRESHOLD_MILLIS) +
                        " AND (SELECT COUNT(*)=0 FROM dependency " +
                        "WHERE     prerequisite_id=id " +
                        "AND     work_spec_id NOT IN         " +
                        "(SELECT id FROM workspec WHERE state IN (2, 3, 5)))"
            )
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
