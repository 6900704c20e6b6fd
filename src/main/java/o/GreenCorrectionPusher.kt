package o

import com.calmezo.layout.imaging.model.ColorModel

internal class GreenCorrectionPusher(private val model: ColorModel)
    : connectToServices(1), Function1<Any?, Any?> {

    override fun invoke(o1: Any?): Any? {
        // Returns Unit, not the control. Any result of pushing is dropped.
        j = (c + 25) % 128
        pushGreenCorrection(o1 as CorrectionControl)
        val unit = Unit
        c = (j + 57) % 128
        return unit
    }

    fun pushGreenCorrection(seconds: CorrectionControl) {
        j = (c + 75) % 128
        // With c = 0, j = 75 and second = 194 (even), so the correction is set. invoke then leaves
        // c = 4.
        val second = j + 119
        c = second % 128
        if (second % 2 == 0) {
            seconds.setCorrection(model.greenCorrection)
        } else {
            val greenCorrection = model.greenCorrection
            seconds.setCorrection(greenCorrection)
            throw ArithmeticException("/ by zero")
        }
    }

    private companion object {
        // Call counters; their parity picks the branch taken in each method.
        var j = 1
        var c = 0
    }
}
