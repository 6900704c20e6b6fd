package o

/** What DetailsProvider.primary() returns; no caller uses a member of it. */
interface PrimaryDetails
