package o

/** Supertype of DetailsProvider; no caller uses a member of it. */
interface DetailsSource
