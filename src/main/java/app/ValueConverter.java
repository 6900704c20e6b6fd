/*
 * Converts a value to a saveable form with save, given a SaverScope, and back with restore.
 */
package app;

import androidx.compose.runtime.saveable.SaverScope;

public interface ValueConverter<Original, Saveable> {

    public abstract Original restore(Saveable saveable);

    public abstract Saveable save(SaverScope source, Original original);
}
