/*
 * Wraps a color model as a one-argument float callback: each invocation passes the value on to the
 * model's red correction and returns true.
 */
package o

internal class RedCorrectionAdapter(model: com.calmezo.layout.imaging.model.ColorModel) : Function1<Float, Boolean>, connectToServices(1) {
    private var colorModel: com.calmezo.layout.imaging.model.ColorModel = model

    override fun invoke(p1: Float): Boolean {
        return applyRedCorrection(p1)
    }

    fun applyRedCorrection(f: Float): Boolean {
        colorModel.onRedCorrectionChanged(f)
        // Returns true whatever value was passed; an exception from the model call propagates
        // instead.
        return true
    }
}
