package o

/** Supertype of InternalStatisticListener; no caller uses a member of it. */
interface StatisticListener
