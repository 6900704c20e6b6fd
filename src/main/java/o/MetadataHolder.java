/*
 * Hands out two static values created once at class initialization: the Kotlin Metadata annotation
 * class and a shared lock object.
 */
package o;

import kotlin.Metadata;

public final class MetadataHolder {
    private static final Class<Metadata> metadataClass;
    private static final Object lock;

    static {
        metadataClass = Metadata.class;
        lock = new Object();
    }

    public static final Class getMetadataClass() {
        return metadataClass;
    }

    public static final Object getLock() {
        return lock;
    }
}
