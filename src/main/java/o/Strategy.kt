package o

/** The strategy that the networking module hands to its Coordinator; no file reads its members. */
interface Strategy
