/*
 * Provides one shared zero-argument instance that returns UnitResult.INSTANCE; its companion
 * initializer and invoke only ever move the mark counter.
 */
package o

internal class ExoPlayerFormatSource : LambdaBase(0), NoArgFunction<Any> {
    override fun invoke(): Any {
        val first = sequence + 81
        mark = first % 128
        val result = UnitResult.INSTANCE
        val second = sequence + 125
        mark = second % 128
        return result
    }

    companion object {
        private var sequence = 0
        private var mark = 1

        @JvmField
        val value = ExoPlayerFormatSource()

        /**
         * Runs after value is built; with sequence 0 it gives 113, which is odd, so class
         * initialization completes.
         */
        init {
            val i = sequence + 113
            mark = i % 128
            // The counter's parity decides whether initialization fails.
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }
}
