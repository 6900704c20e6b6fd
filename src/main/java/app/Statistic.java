package app;

/** Base of ExtendedStatistic; declares no members. */
public interface Statistic {
}
