package app;

/**
 * The type that StatsProvider names; it uses none of its members.
 */
public interface Statistics {
}
