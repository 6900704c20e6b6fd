package o

/** The DJI Osmo 5 gimbal. */
class DjiOsmo5Gimbal(name: String?) : ConnectedGimbal(name)
