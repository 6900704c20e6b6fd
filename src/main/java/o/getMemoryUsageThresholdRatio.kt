package o

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class getMemoryUsageThresholdRatio {
    @JvmField var ServiceStartNotAllowedException: Int = 0
    @JvmField var TargetApi: Int = 0
    @JvmField var position: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var value: Int = 0
}
