/*
 * Returns current epoch milliseconds from a new Date on each call.
 */
package o

import java.util.Date

internal object CurrentTimeSupplier : () -> Long {
    override fun invoke(): Long = Date().time
}
