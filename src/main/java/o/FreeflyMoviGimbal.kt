package o

/** The Freefly Movi gimbal. */
class FreeflyMoviGimbal(name: String?) : ConnectedGimbal(name)
