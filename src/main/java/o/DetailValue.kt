package o

/** What DetailsProvider.details() returns; no caller uses a member of it. */
interface DetailValue
