package o

/** The Zhiyun Smooth 5 gimbal. */
class ChunkExtractor(name: String?) : ConnectedGimbal(name)
