package o

/** The DJI Osmo 2 gimbal. */
class DjiOsmo2Gimbal(name: String?) : ConnectedGimbal(name)
