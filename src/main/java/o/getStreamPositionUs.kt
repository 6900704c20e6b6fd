package o

/** The DJI Osmo 6 gimbal. */
class getStreamPositionUs(name: String?) : ConnectedGimbal(name)
