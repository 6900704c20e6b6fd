package o

/** The Zhiyun Smooth Q3 gimbal. */
class ChunkExtractorTrackOutputProvider(name: String?) : ConnectedGimbal(name)
