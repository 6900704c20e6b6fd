/*
 * Wraps a WorkDatabase, passing it to NullChecks.checkNotNullParameter before storing it in a
 * final field.
 */
package o;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public final WorkDatabase database;

    public WorkDatabaseHolder(WorkDatabase workDatabase) {
        NullChecks.checkNotNullParameter(workDatabase, "");
        this.database = workDatabase;
    }
}
