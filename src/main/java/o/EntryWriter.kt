/*
 * Writes one key/value row through SessionCallbacks.entryRow, or finishes the Target instead when
 * the flags mark the row as skippable and the target is ready.
 */
package o

internal class EntryWriter(private val key: String, private val value: String) : (Target, Int) -> Unit {
    override operator fun invoke(target: Target, flags: Int) {
        // Counter-driven checks; the odd branches throw on purpose
        val step = counterB + 79
        counterA = step % 128
        if (step % 2 == 0) {
            render(target, flags)
        } else {
            render(target, flags)
            (null as Any?)!!.hashCode()
        }

        val next = counterB + 65
        counterA = next % 128
        if (next % 2 != 0) {
            val trap = 60 / 0
        }
    }

    /**
     * (flags and 0xb) == 2 means the value 2 is set while 1 and 8 are clear: flags 2 or 6 qualify,
     * but 3 does not.
     */
    fun render(target: Target, flags: Int) {
        if ((flags and 0xb) == 2) {
            val step = counterA + 61
            counterB = step % 128
            if (target.isReady()) {
                val next = counterB + 73
                counterA = next % 128
                target.finish()
                return
            }
        }
        SessionCallbacks.entryRow(null, key, value, target, 0, 1)
    }

    companion object {
        /**
         * Shared by all instances, and each update keeps them in 0..127 through % 128.
         */
        private var counterA = 0
        private var counterB = 1
    }
}
