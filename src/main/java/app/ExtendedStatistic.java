/*
 * Declares a subtype of Statistic that adds no members of its own.
 */
package app;

public interface ExtendedStatistic extends Statistic {
}
