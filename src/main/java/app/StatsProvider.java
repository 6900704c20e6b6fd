/*
 * Declares access to a Statistics object and an enabled flag.
 */
package app;

public interface StatsProvider {
    Statistics getStatistics();

    boolean isEnabled();
}
