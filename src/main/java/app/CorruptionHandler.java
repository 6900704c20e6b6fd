/*
 * Declares a callback that turns a DataStore CorruptionException into a replacement value.
 */
package app;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler<T> {
    Object handleCorruption(CorruptionException corruptionException);
}
