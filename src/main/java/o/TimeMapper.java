/*
 * Maps time values: toLocal and value each take and return a long.
 */
package o;

public interface TimeMapper {
    long toLocal(long time);

    long value(long time);
}
