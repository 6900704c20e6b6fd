/*
 * Binds ResultHandler to DataSnapshot, DatabaseError and Object, leaving only T open.
 */
package core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public abstract class DatabaseResultHandler<T> extends ResultHandler<DataSnapshot, DatabaseError, Object, T> {
}
