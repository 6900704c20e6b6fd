package o

/** The Freefly Movi gimbal. */
class ServerSideAdInsertionMediaSourceMediaPeriodImpl(name: String?) : ConnectedGimbal(name)
