package o

import com.calmezo.layout.imaging.model.ColorModel

/**
 * Applies the model's blue correction to the color view.
 */
internal class BlueCorrectionApplier(
    private val model: ColorModel
) : connectToServices(1), Function1<ColorCorrectionView, Unit> {

    override fun invoke(view: ColorCorrectionView): Unit {
        applyCorrection(view)
        return Unit
    }

    /**
     * Reads the model on each call, so the current blue correction is applied, not an earlier
     * value.
     */
    fun applyCorrection(view: ColorCorrectionView) {
        // Perform a correction to the blue color channel
        val blueCorrection = model.blueCorrection
        view.setCorrection(blueCorrection)
    }
}
