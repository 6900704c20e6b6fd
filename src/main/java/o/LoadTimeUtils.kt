package o

/** Reads the packed colour that a colour state holds now. */
object LoadTimeUtils {
    @JvmStatic
    fun currentValue(state: dismissInternal<SetTargetFragmentUsageViolation>): Long = state.value.SuppressLint
}

typealias LoadTimeUtilsAlt = LoadTimeUtils
