package o

/** The Freefly Movi gimbal. */
class ServerSideAdInsertionMediaSourceMediaPeriodImpl(name: String?) : getAdsLoader(name)
