package support

import o.AdjustLinkResolution.AdjustLinkResolutionCallback

/** An arc of the camera phone as its arc message reports it: the two presets and the current position. */
open class RemoteArc {

    val preset1 = AdjustLinkResolutionCallback(0f)

    val preset2 = AdjustLinkResolutionCallback(0f)

    val currentPosition = AdjustLinkResolutionCallback(0f)

    fun setPreset1(position: Float) = preset1.TargetApi(position)

    fun setPreset2(position: Float) = preset2.TargetApi(position)

    fun setCurrentPosition(position: Float) = currentPosition.TargetApi(position)
}

/** An arc that also reports the speed of the transition between its presets. */
open class RemoteSpeedArc : RemoteArc() {

    val transitionSpeed = AdjustLinkResolutionCallback(0f)

    fun setTransitionSpeed(speed: Float) = transitionSpeed.TargetApi(speed)
}
