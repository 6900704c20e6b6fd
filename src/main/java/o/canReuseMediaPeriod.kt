package o

/** The DJI Osmo 3 gimbal. */
class canReuseMediaPeriod(name: String?) : ConnectedGimbal(name)
