package o

/** The Zhiyun Smooth 4 gimbal. */
class ZhiyunSmooth4Gimbal(name: String?) : ConnectedGimbal(name)
