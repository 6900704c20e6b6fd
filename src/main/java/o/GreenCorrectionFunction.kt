/*
 * Forwards a numeric argument as a Float to the ColorModel's onGreenCorrectionChanged and reports
 * true; invoke and applyGreenCorrection both step the shared counters, so earlier calls from any
 * instance steer later ones.
 */
package o

import com.calmezo.layout.imaging.model.ColorModel

internal class GreenCorrectionFunction(private val model: ColorModel)
    : connectToServices(1), Function1<Any?, Any?> {

    override fun invoke(o1: Any?): Any? {
        // First call: s is 1, so first is 98 and the else branch runs; j then ends at 114, second
        // is 207, odd, so true returns.
        val first = s + 97
        j = first % 128
        val seconds: Boolean? = if (first % 2 != 0) {
            applyGreenCorrection((o1 as Number).toFloat())
            throw ArithmeticException("/ by zero")
        } else {
            applyGreenCorrection((o1 as Number).toFloat())
        }
        val second = j + 93
        s = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }

        return seconds
    }

    fun applyGreenCorrection(model: Float): Boolean? {
        var seconds: Boolean?
        val first = s + 45
        j = first % 128
        if (first % 2 == 0) {
            // The Float parameter shadows the property, so this.model reaches the ColorModel.
            this.model.onGreenCorrectionChanged(model)
            seconds = true
        } else {
            this.model.onGreenCorrectionChanged(model)
            throw NullPointerException()
        }
        val second = s + 113
        j = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }

        return seconds
    }

    private companion object {
        // Call counters; their parity picks the branch taken in each method.
        var s = 1
        var j = 0
    }
}
