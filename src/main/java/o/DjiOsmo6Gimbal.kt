package o

/** The DJI Osmo 6 gimbal. */
class DjiOsmo6Gimbal(name: String?) : ConnectedGimbal(name)
