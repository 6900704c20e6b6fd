/*
 * Turns the white balance view model into a no-argument function that returns its current
 * positions value.
 */
package o

import com.calmezo.ui.imagingpanel.viewmodel.WhiteBalanceViewModel

class ModelPositionsGetter(private val model: WhiteBalanceViewModel) : () -> getMatch<Float, Float> {
    /**
     * Delegates on each call, so the value is never cached.
     */
    override fun invoke(): getMatch<Float, Float> {
        return positions()
    }

    // Current value of the view model's positions state
    fun positions(): getMatch<Float, Float> {
        return model.positions.ForegroundServiceStartNotAllowedException()
    }
}
