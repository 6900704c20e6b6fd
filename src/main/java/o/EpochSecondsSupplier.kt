/*
 * Returns current wall-clock time as fractional seconds since the Unix epoch.
 */
package o

import java.util.Date

internal object EpochSecondsSupplier : () -> Double {
    override fun invoke(): Double {
        return Date().time / 1000.0
    }
}
