package o

/**
 * Holds two private helpers that read a value from a ValueSource as Boolean or Float, and keeps a small
 * rotating counter that those helpers update on each call.
 */
class SphericalGLSurfaceView {
    companion object {
        private var seed = 1
        private var counter = 0

        private fun readBoolean(source: ValueSource<Boolean>): Boolean {
            // With seed at 1, before is 44 and after is 22; both are even, so neither parity check
            // throws.
            val before = seed + 43
            // The % 128 keeps counter in 0..127 while seed stays non-negative.
            counter = before % 128
            val value = source.fetch()
            // An odd step fails the read after the value was fetched.
            if (before % 2 != 0) {
                throw NullPointerException()
            }
            val after = seed + 21
            counter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        private fun readFloat(source: ValueSource<Float>): Float {
            counter = (seed + 97) % 128
            val value = source.fetch()
            // Unlike readBoolean, this read has no parity check; counter ends at 78 with seed at
            // 1.
            counter = (seed + 77) % 128
            return value
        }
    }
}
