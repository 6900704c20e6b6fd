package o

/** The DJI Osmo 1 gimbal. */
class DjiOsmo1Gimbal(name: String?) : ConnectedGimbal(name)
