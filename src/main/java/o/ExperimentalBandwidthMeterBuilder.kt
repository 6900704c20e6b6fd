/*
 * A Runnable that, when run, hands the held builder to Builder.value.
 */
package o

class ExperimentalBandwidthMeterBuilder(
    private val builder: CombinedParallelSampleBandwidthEstimator.Builder,
) : Runnable {

    override fun run() {
        CombinedParallelSampleBandwidthEstimator.Builder.value(builder)
    }
}
