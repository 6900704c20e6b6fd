/*
 * Forwards a numeric argument, converted to Float, to onCrankingSliderChanged on a
 * CameraControlsHandler receiver and returns Unit. Around that call, invoke and
 * crankingSliderChanged add constants to the shared companion counters modulo 128, but no branch
 * reads them, so every call forwards its value.
 */
package o

internal class CrankingSliderChanged internal constructor(receiver: Any?) :
    RemoteActivityViewModel(1, receiver, CameraControlsHandler::class.java, "onCrankingSliderChanged", "onCrankingSliderChanged(F)V", 0),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val seed = flowSeed
        // Reduces to seed + 0x47, so the initial seed 1 gives 72.
        val step = ((((seed xor 0x47) or (seed and 0x47)) shl 1) -
            (-((seed.inv() and 0x47) or (seed and 0x47.inv()))).inv() - 1)
        flowCounter = step % 128
        crankingSliderChanged((p1 as Number).toFloat())
        val unit = Unit
        val counter = flowCounter
        val flipped = counter xor 0x61
        val doubled = ((counter and 0x61) or flipped) shl 1
        val negated = -flipped
        // doubled plus negated is counter + 0x61; after the inner call leaves 114, flowSeed
        // becomes 211 % 128 = 83.
        val next = (doubled and negated) + (doubled or negated)
        flowSeed = next % 128
        return unit
    }

    fun crankingSliderChanged(value: Float) {
        val counter = flowCounter
        val low = counter and 0x39
        // Equals counter + 0x39; 72 gives 129, which wraps to 1.
        val step = low - ((counter xor 0x39) or low).inv() - 1
        flowSeed = step % 128
        (this.receiver as CameraControlsHandler).onCrankingSliderChanged(value)
        val seed = flowSeed
        val next = (((seed xor 0x71) or (seed and 0x71)) shl 1) - ((seed.inv() and 0x71) or (seed and 0x71.inv()))
        flowCounter = next % 128
    }

    private companion object {
        // Counters driving the obfuscated control flow.
        private var flowCounter = 0
        private var flowSeed = 1
    }
}
