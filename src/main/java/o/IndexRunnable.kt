package o

/**
 * Invoke takes no argument and only triggers the held getReadIndex.
 */
internal class IndexRunnable(private val index: getReadIndex) : connectToServices(0), Function0<Unit> {

    fun value() {
        val i = read + 111
        values = i % 128
        // This runs before the counter check, so the trigger happens even if the branch below
        // throws.
        this.index.ForegroundServiceStartNotAllowedException()
        // The counter's parity picks the branch; the division by zero throws
        val i2 = read + 63
        values = i2 % 128
        if (i2 % 2 != 0) {
            87 / 0
        }
    }

    override fun invoke(): Unit {
        val i = values + 91
        read = i % 128
        value()
        val unit = Unit
        val i2 = read + 17
        values = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return unit
    }

    companion object {
        // Branch-selecting counters shared by all instances
        private var read = 1
        private var values = 0
    }
}
