package o

/** The DJI Osmo 4 gimbal. */
class DjiOsmo4Gimbal(name: String?) : ConnectedGimbal(name)
