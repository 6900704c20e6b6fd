package gimbal

/** The gimbal families that a Gimbal can drive, each through its own controller. */
enum class GimbalType {
    GIMBAL_DJI_OSMO,
    GIMBAL_ZHIYUN,
    GIMBAL_MOVI,
    GIMBAL_INSTA360,
}
