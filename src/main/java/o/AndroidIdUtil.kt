/*
 * Sleeps the calling thread for a given number of milliseconds and hands any InterruptedException
 * to InterruptHandler. Shared counters advance mod 128 at each step, and their parity decides
 * whether a call returns or throws NullPointerException.
 */
package o


object AndroidIdUtil {

    // Rolling counters; their parity picks the branch taken
    private var identification = 0
    private var checksum = 1

    @JvmStatic
    fun value(
        millis: Int
    ) {
        // On the first call next is 117, which is odd, so nothing is thrown; afterwards
        // identification ends at 10.
        val next = identification + 117
        checksum = next % 128
        sleepThenNotify(millis, InterruptHandler)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        identification = (checksum + 21) % 128
    }

    private fun sleepThenNotify(millis: Int, handler: Function1<InterruptedException, Unit>?) {
        identification = (checksum + 5) % 128
        try {
            Thread.sleep(millis.toLong())
        } catch (interrupted: InterruptedException) {
            if (handler != null) {
                handler.invoke(interrupted)
                identification = (checksum + 59) % 128
            }
            // Only the interrupted path reaches this check, and its early return skips the update
            // below.
            val next = identification + 53
            checksum = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        identification = (checksum + 69) % 128
    }
}
