package o

/** The DJI Osmo 3 gimbal. */
class DjiOsmo3Gimbal(name: String?) : ConnectedGimbal(name)
