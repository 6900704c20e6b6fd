package o

/** The Zhiyun Smooth Q4 gimbal. */
class ZhiyunSmoothQ4Gimbal(name: String?) : ConnectedGimbal(name)
