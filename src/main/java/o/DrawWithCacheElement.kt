/*
 * Tracks an offset and its upper bound in two getSystemGestureInsets holders, with the orientation
 * kept in orientationState. update is the entry point: it sets the bound to borderSize minus
 * position, calls adjustOffset only when the compared fields of the rectangle change, and then
 * passes the offset through Screen.SuppressLint with zero and that bound. previousRect remembers
 * the last rectangle, so repeated input skips the shift. The companion saver writes an instance
 * out through ElementListMapper and rebuilds it through ElementFactory.
 */
package o

class DrawWithCacheElement(
    orientation: FocusableElement,
    initial: Float = 0.0f,
) {
    val value: getSystemGestureInsets = putExtraData.value(initial)
    val maximum: getSystemGestureInsets = putExtraData.value(0.0f)
    private var previousRect: supportFinishAfterTransition = supportFinishAfterTransition.ServiceStartNotAllowedException.value()
    internal var previousRange: Long = isAvailable.ForegroundServiceStartNotAllowedException.TargetApi()
    val orientationState: isRound<FocusableElement> =
        putExtraData.TargetApi(orientation, prepareDialog as UninitializedMessageException<FocusableElement>)

    constructor() : this(FocusableElement.Vertical)

    fun update(anchors: FocusableElement, state: supportFinishAfterTransition, position: Int, borderSize: Int) {
        val borderSizePixels = (borderSize - position).toFloat()
        maximum.TargetApi(borderSizePixels)

        // Only value and ForegroundServiceStartNotAllowedException are compared, so a rectangle
        // that differs only in TargetApi or SuppressLint leaves the offset unshifted.
        if (state.value != previousRect.value || state.ForegroundServiceStartNotAllowedException != previousRect.ForegroundServiceStartNotAllowedException) {
            val isVertical = anchors == FocusableElement.Vertical
            val positiveAnchor = if (isVertical) state.ForegroundServiceStartNotAllowedException else state.value
            val negativeAnchor = if (isVertical) state.TargetApi else state.SuppressLint

            adjustOffset(positiveAnchor, negativeAnchor, position)
            previousRect = state
        }
        // This runs on every call, so a new bound reaches the offset even when the rectangle is
        // unchanged; with borderSize 300 and position 100 the limits are 0 and 200.
        val coerced = Screen.SuppressLint(value.SuppressLint(), 0.0f, borderSizePixels)
        value.TargetApi(coerced)
    }

    // Shifts the offset so that the range [positiveAnchor, negativeAnchor] fits into the visible window.
    private fun adjustOffset(positiveAnchor: Float, negativeAnchor: Float, position: Int) {
        val material = value.SuppressLint() + position
        val rest = when {
            // Example: offset 100 and position 50 give material 150; anchors 120 and 170 take this
            // branch and shift the offset by 20 to 120, and anchors 80 and 200 also take it
            // because their span of 120 exceeds 50.
            negativeAnchor > material || (positiveAnchor < value.SuppressLint() && negativeAnchor - positiveAnchor > position) ->
                negativeAnchor - material
            positiveAnchor < value.SuppressLint() && negativeAnchor - positiveAnchor <= position ->
                positiveAnchor - value.SuppressLint()
            else -> 0.0f
        }
        value.TargetApi(value.SuppressLint() + rest)
    }

    companion object {
        val saver: getViewLifecycleOwnerLiveData<DrawWithCacheElement, Any> =
            getRetainInstance.value(ElementListMapper, ElementFactory)
    }
}
