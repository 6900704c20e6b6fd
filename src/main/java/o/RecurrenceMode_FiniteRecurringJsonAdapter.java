/*
 * Declares one no-argument get returning Object; the caching provider implements it as well.
 */
package o;

public interface RecurrenceMode_FiniteRecurringJsonAdapter {
    Object get();
}
