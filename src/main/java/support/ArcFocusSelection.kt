package support

import o.AdjustLinkResolution.AdjustLinkResolutionCallback

/** Whether the camera phone's right arc controls focus, as its arc message reports it. */
object ArcFocusSelection {

    @JvmStatic
    val rightArcFocusSelected = AdjustLinkResolutionCallback(false)

    @JvmStatic
    fun setRightArcFocusSelected(selected: Boolean) = rightArcFocusSelected.TargetApi(selected)
}
