/*
 * Adapts a generic two-argument invoke into a typed call: the untyped pair is cast to an IntArray
 * and a FloatArray and passed on to the wrapped TargetApi.
 */
package o

private class BandwidthEstimatorInvoker(
    private val api: CombinedParallelSampleBandwidthEstimator.Builder.TargetApi,
) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    override operator fun invoke(first: Any?, second: Any?): Any? {
        // Throws ClassCastException unless first is IntArray and second FloatArray; always returns
        // Unit.
        bandwidth(timeToFirstByte = first as IntArray, weightedBitsPerMicrosec = second as FloatArray)
        return Unit
    }

    /**
     * Forwards both arrays exactly as given, with no length or content checks here.
     */
    fun bandwidth(timeToFirstByte: IntArray, weightedBitsPerMicrosec: FloatArray) {
        api.ServiceStartNotAllowedException(timeToFirstByte, weightedBitsPerMicrosec)
    }
}
