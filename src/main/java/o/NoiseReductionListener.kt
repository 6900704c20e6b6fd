package o

/** Hears each noise-reduction level that NoiseReductionHandler passes on. */
interface NoiseReductionListener {
    fun onNoiseReductionChanged(level: Int)
}
