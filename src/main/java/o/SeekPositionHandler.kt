package o

import android.graphics.RectF
import com.calmezo.layout.settings.model.InterfaceModel

/**
 * Handles a swipe over the seek control box: in its left part or in its right part,
 * the matching action of the seek event handler runs according to the sign of the velocity.
 */
class SeekPositionHandler internal constructor(
        private val model: InterfaceModel,
        private val seekEventHandler:
        SeekEventHandler, private val seekControlRect: ValueState<RectF>,
        private val seekControlBand: ValueState<PackedSize>
) :
        Function2<PointerChange, Float, Unit> {


    fun handleSwipe(change: PointerChange, velocity: Float) {


        if (!model.isSwipeForManualControlsEnabled) {
            return
        }


        // Only changes whose position or down event is already consumed are handled.
        if (change.consumed.positionChange || change.consumed.downChange) {
            // The left part ends at 40% and the right part starts at 60% of the band width, not of
            // the rect. With a width of 1000, x ≤ 400 is left, x ≥ 600 is right, and 400–600
            // triggers nothing.
            if (SeekStates.rect(seekControlRect).top <= PointOffset.y(change.position) &&
                    PointOffset.y(change.position) <= SeekStates.rect(seekControlRect).bottom) {

                // Left part of the seek control box
                if (SeekStates.rect(seekControlRect).left <= PointOffset.x(change.position) &&
                        PointOffset.x(change.position) <= PackedSize.width(SeekStates.packedSize(seekControlBand)) * 0.4f) {


                    // Zero velocity counts as forward here.
                    if (velocity < 0f) {
                        seekEventHandler.onLeftSwipeBackward().invoke()
                    } else {
                        seekEventHandler.onLeftSwipeForward().invoke()
                    }


                }


                // Right part of the seek control box
                if (PackedSize.width(SeekStates.packedSize(seekControlBand)) * 0.6f <= PointOffset.x(change.position) &&
                        PointOffset.x(change.position) <= SeekStates.rect(seekControlRect).right) {
                    // Zero velocity counts as backward here, unlike the left part.
                    if (velocity > 0f) {
                        seekEventHandler.onRightSwipeForward().invoke()
                    } else {
                        seekEventHandler.onRightSwipeBackward().invoke()
                    }


                }
            }
        }


    }


    override fun invoke(change: PointerChange, velocity: Float) {
        handleSwipe(change, velocity)
    }
}
