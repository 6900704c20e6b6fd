package o

/** The base of the networking module's status sources (PremiumStatusSource); no file calls a member of it. */
interface SourceBase
