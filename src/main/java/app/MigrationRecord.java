package app;

/**
 * The base class of MigrationVersion: keeps the number and the name that its constructor is given.
 */
public abstract class MigrationRecord {
    final int number;
    final String name;

    MigrationRecord(int number, String name) {
        this.number = number;
        this.name = name;
    }
}
