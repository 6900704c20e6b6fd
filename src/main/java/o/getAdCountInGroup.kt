package o

/** The DJI Osmo 4 gimbal. */
class getAdCountInGroup(name: String?) : ConnectedGimbal(name)
