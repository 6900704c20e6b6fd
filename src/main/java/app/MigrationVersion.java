/*
 * Immutable record that extends MigrationRecord: it passes the first two constructor arguments to
 * the superclass and keeps ten more in final fields.
 */
package app;

import java.io.InputStream;

final class MigrationVersion extends MigrationRecord {
    final int code;
    final long size;
    final String name;
    final String path;
    final int kind;
    final int flags;
    final long timestamp;
    final InputStream stream;
    final int count;
    final int value;

    /**
     * The parameter order differs from the field order: value comes before kind and flags, and
     * count before stream. Callers must follow this parameter list, not the field list.
     */
    MigrationVersion(int i, String str, int code, long size, String name, String path, int value, int kind, int flags, long timestamp, int count, InputStream stream) {
        super(i, str);
        this.code = code;
        this.size = size;
        this.name = name;
        this.path = path;
        this.value = value;
        this.kind = kind;
        this.flags = flags;
        this.timestamp = timestamp;
        this.count = count;
        this.stream = stream;
    }
}
