/*
 * Holder with public fields only. It groups a query handler, LiveData of paged Firebase
 * DataSnapshots, a typed response and a snapshot listener.
 */
package app;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.google.firebase.database.DataSnapshot;

public final class PagedSnapshotQuery<T> {
    public QueryHandler handler;
    public LiveData<PagedList<DataSnapshot>> liveData;
    public QueryResponse<T> response;
    public SnapshotAdapters.Listener<DataSnapshot> listener;
}
