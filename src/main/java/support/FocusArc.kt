package support

import o.AdjustLinkResolution.AdjustLinkResolutionCallback

/** The camera phone's focus arc as its arc message reports it: the two presets, the current position and the speed between them. */
object FocusArc {

    @JvmStatic
    val transitionSpeed = AdjustLinkResolutionCallback(0f)

    @JvmStatic
    val preset1 = AdjustLinkResolutionCallback(0f)

    @JvmStatic
    val preset2 = AdjustLinkResolutionCallback(0f)

    @JvmStatic
    val currentPosition = AdjustLinkResolutionCallback(0f)

    @JvmStatic
    fun setTransitionSpeed(speed: Float) = transitionSpeed.TargetApi(speed)

    @JvmStatic
    fun setPreset1(position: Float) = preset1.TargetApi(position)

    @JvmStatic
    fun setPreset2(position: Float) = preset2.TargetApi(position)

    @JvmStatic
    fun setCurrentPosition(position: Float) = currentPosition.TargetApi(position)
}
