/*
 * Supplies the current system time as a new Date each time it is invoked.
 */
package o

import java.util.Date

internal object CurrentDateProvider : () -> Date {
    override fun invoke(): Date {
        return java.util.Date()
    }
}
