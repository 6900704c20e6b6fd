package o

/** The Zhiyun Smooth 5 gimbal. */
class ZhiyunSmooth5Gimbal(name: String?) : ConnectedGimbal(name)
