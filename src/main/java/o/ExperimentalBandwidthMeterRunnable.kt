/*
 * A Runnable that defers calling ServiceStartNotAllowedException with the held string and meter
 * until run.
 */
package o

class ExperimentalBandwidthMeterRunnable(private val string: getRepeatModeString, private val meter: ExperimentalBandwidthMeter) : Runnable {
    override fun run() {
        ExperimentalBandwidthMeter.ServiceStartNotAllowedException(string, meter)
    }
}
