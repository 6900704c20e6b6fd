/*
 * Declares a closeable store keyed by lockLogLevel. It adds, looks up and removes
 * getDefaultActivityPackage items, reports a count, and keeps a long time for each key that set
 * writes and getTime reads.
 */
package o;

import java.io.Closeable;

public interface getAttributionParameters extends Closeable {
    void addAll(Iterable<getDefaultActivityPackage> iterable);

    boolean contains(lockLogLevel key);

    int count();

    long getTime(lockLogLevel key);

    Iterable<getDefaultActivityPackage> get(lockLogLevel key);

    getDefaultActivityPackage get(lockLogLevel key, IAttributionHandler item);

    Iterable<lockLogLevel> keys();

    void removeAll(Iterable<getDefaultActivityPackage> iterable);

    void set(lockLogLevel key, long time);
}
