/*
 * Page-keyed paging source of Firebase DataSnapshots keyed by String, with public holders for load
 * status and database errors.
 */
package common;

import androidx.paging.PageKeyedDataSource;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class SnapshotDataSource extends PageKeyedDataSource<String, DataSnapshot> {
    public StateHolder<DatabaseError> error;
    public StateHolder<LoadStatus> loadState;
}
