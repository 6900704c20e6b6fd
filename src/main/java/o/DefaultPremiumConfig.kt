package o

/** The premium status manager's configuration as PremiumStatusSourceFactory hands it in; no file reads a member of it. */
object DefaultPremiumConfig
