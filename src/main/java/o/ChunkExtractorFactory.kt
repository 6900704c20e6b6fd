package o

/** The Zhiyun Smooth 4 gimbal. */
class ChunkExtractorFactory(name: String?) : ConnectedGimbal(name)
