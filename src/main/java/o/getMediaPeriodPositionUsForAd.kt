package o

/** The DJI Osmo 5 gimbal. */
class getMediaPeriodPositionUsForAd(name: String?) : ConnectedGimbal(name)
