/*
 * Adapts a VideoRateController's setCaptureRateByIndex into a one-argument callable bound to the
 * given receiver.
 */
package o

internal class CaptureRateReference(receiver: Any?) : FunctionReferenceBase(1, receiver, VideoRateController::class.java, "setCaptureRateByIndex", "setCaptureRateByIndex(I)V", 0), SingleArgFunction<Any?, Any?> {
    fun setCaptureRate(index: Int) {
        (receiver as VideoRateController).setCaptureRateByIndex(index)
    }

    override fun invoke(arg: Any?): Any? {
        // A non-Number argument throws ClassCastException, and fractions are truncated, so 2.9
        // becomes index 2.
        setCaptureRate((arg as Number).toInt())
        return UnitResult.INSTANCE
    }
}
