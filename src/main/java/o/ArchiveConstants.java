/*
 * Holds one clearNonBackupPersistentId instance, created once when the class loads.
 */
package o;

final class ArchiveConstants {
    static final clearNonBackupPersistentId DEFAULT_PARSER = new clearNonBackupPersistentId();
}
