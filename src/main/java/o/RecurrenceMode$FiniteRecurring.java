/*
 * Supplies an Object on demand through one no-argument get method.
 */
package o;

public interface RecurrenceMode$FiniteRecurring {
    Object get();
}
