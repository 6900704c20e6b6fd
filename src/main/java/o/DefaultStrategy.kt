package o

/** The Coordinator's strategy that the networking module hands in. */
object DefaultStrategy : Strategy
