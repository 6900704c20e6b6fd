package o

/** The DJI Osmo 2 gimbal. */
class getStreamPositionUsWithNotYetStartedHandling(name: String?) : ConnectedGimbal(name)
