package o

object FragmentBinder {
    // Rolling counters; a parity mismatch leads into a throwing branch
    private var state: Int = 1
    private var sequence: Int = 0

    @JvmStatic
    fun bindStatistic(instance: OnboardingFragment, statistic: BandwidthStatistic) {
        state = (sequence + 101) % 128

        instance.statistic = statistic

        val step = state + 115
        sequence = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }
}
