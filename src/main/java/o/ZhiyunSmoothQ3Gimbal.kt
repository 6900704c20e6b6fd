package o

/** The Zhiyun Smooth Q3 gimbal. */
class ZhiyunSmoothQ3Gimbal(name: String?) : ConnectedGimbal(name)
