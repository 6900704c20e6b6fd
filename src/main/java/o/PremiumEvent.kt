package o

/** An event of the premium status source (PremiumStatusSource.events); no file reads one. */
interface PremiumEvent
