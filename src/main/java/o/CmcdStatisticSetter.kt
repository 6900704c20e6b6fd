package o

object CmcdStatisticSetter {
    private var counter = 1
    private var shadowCounter = 0

    @JvmStatic
    fun setStatistic(
        builder: CmcdLog.CmcdStatus.Builder,
        bandwidthStatistic: BandwidthStatistic,
    ) {
        // Both expressions are additions: next is counter + 1 and i is shadowCounter + 25, so
        // counter 1 gives i 27.
        val next = (counter xor 1) + ((counter and 1) shl 1)
        shadowCounter = next % 128
        builder.bandwidthStatistic = bandwidthStatistic
        val i = ((shadowCounter xor 26) + ((shadowCounter and 26) shl 1)) - 1
        counter = i % 128
        // The counter stays odd, so the exception below is not reached.
        if (i % 2 != 0) {
            return
        }
        throw NullPointerException()
    }
}
