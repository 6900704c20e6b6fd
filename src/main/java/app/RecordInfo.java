/*
 * Abstract accessors that describe a record: its name, index, type, and start and end times.
 */
package app;

abstract class RecordInfo {
    abstract String name();

    abstract long startTime();

    abstract int index();

    abstract long endTime();

    abstract int type();
}
