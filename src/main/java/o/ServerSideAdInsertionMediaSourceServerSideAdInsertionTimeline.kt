package o

/** The DJI Osmo 1 gimbal. */
class ServerSideAdInsertionMediaSourceServerSideAdInsertionTimeline(name: String?) : ConnectedGimbal(name)
