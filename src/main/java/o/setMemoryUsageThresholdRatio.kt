package o

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class setMemoryUsageThresholdRatio {
    @JvmField var SuppressLint: Int = 0
}
