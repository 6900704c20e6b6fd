/*
 * Int callback that forwards each value it receives to its listener's onNoiseReductionChanged.
 */
package o

// Wrapped lambda functions
internal class NoiseReductionHandler(private val receiver: NoiseReductionListener) : (Int) -> Unit {
    override fun invoke(number: Int) {
        receiver.onNoiseReductionChanged(number)
    }
}
