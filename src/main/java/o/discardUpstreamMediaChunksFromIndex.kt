package o

/** The Zhiyun Smooth Q4 gimbal. */
class discardUpstreamMediaChunksFromIndex(name: String?) : ConnectedGimbal(name)
