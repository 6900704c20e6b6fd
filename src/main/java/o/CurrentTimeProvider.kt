package o

import java.util.Date

internal object CurrentTimeProvider : connectToServices(0), Function0<Long> {

    /**
     * Current wall-clock time in milliseconds since the Unix epoch.
     */
    fun now(): Long {
        return Date().time
    }

    override fun invoke(): Long {
        return now()
    }
}
