/*
 * Holds one shared JSON adapter for Double. Its read and write hooks delegate to fromJson and
 * toJson, and SuppressLint always returns that same instance.
 */
package o

import java.io.IOException

object DoubleSerializer {

    private val adapter: setPoolShutdownTimeoutSeconds<Double> = object : setPoolShutdownTimeoutSeconds<Double>() {

        @Throws(IOException::class)
        override fun ForegroundServiceStartNotAllowedException(pool: JavetEnginePool): Double? {
            return fromJson(pool)
        }

        @Throws(IOException::class)
        override fun TargetApi(daemon: stopDaemon, value: Double?) {
            toJson(daemon, value)
        }

        // Whole numbers are written as integers.
        @increaseUsedCount
        @Throws(IOException::class)
        fun toJson(writer: stopDaemon, value: Double?) {
            // A value that survives a round trip through Int goes out as an Int: 3.0 is written as
            // 3, but 3.5, NaN, or 1e20 (which toInt clamps) are written as Double. Null equals
            // null here and reaches the Int overload as null.
            if (value == value?.toInt()?.toDouble()) {
                writer.ServiceStartNotAllowedException(value?.toInt())
            } else {
                writer.ServiceStartNotAllowedException(value)
            }
        }

        @setPoolMinSize
        @Throws(IOException::class)
        fun fromJson(
            reader: JavetEnginePool
        ): Double? {
            // Reading does not tell integers from decimals and passes on whatever
            // containsTypeVariable returns.
            return reader.containsTypeVariable()
        }
    }

    @JvmStatic
    fun SuppressLint(): setPoolShutdownTimeoutSeconds<Double> {
        return adapter
    }

}
