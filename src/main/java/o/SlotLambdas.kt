/*
 * Builds three lambda objects once, when the companion is first loaded, and hands them out through
 * static accessors. Each one comes from getPopEnterAnim with a fixed key, is given its body object
 * (SlotResetter, SlotWriter or SlotReader), and is cast to a three-argument function returning
 * Unit. The init block and the accessors share two counters. Since (a and k) + (a or k) equals a +
 * k, each step just adds an odd constant. That keeps counter odd and state even, so every parity
 * check passes.
 */
package o

class SlotLambdas {
    companion object {
        val instance: SlotLambdas = SlotLambdas()
        private lateinit var reader: Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
        private lateinit var resetter: Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
        private lateinit var writer: Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>

        // Counters stirred by every accessor; some parities end in a deliberate exception
        private var counter = 1
        private var state: Int = 0

        init {
            val resetterLambda = getPopEnterAnim(1221980515, false)
            // With counter at 1, this sets state to (1 + 41) % 128 = 42.
            state = ((counter and 41) + (counter or 41)) % 128
            resetterLambda.ForegroundServiceStartNotAllowedException(SlotResetter)
            resetter = resetterLambda as Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
            val writerLambda = getPopEnterAnim(-1024224975, false)
            val writerStep = (counter and 97) + (counter or 97)
            state = writerStep % 128
            writerLambda.ForegroundServiceStartNotAllowedException(SlotWriter)
            writer = writerLambda as Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
            // writerStep is 1 + 97 = 98, which is even, so construction goes on to the reader; a
            // throw here would leave reader uninitialized.
            if (writerStep % 2 != 0) {
                throw NullPointerException()
            }
            val readerLambda = getPopEnterAnim(395076462, false)
            state = ((counter and 77) + (counter or 77)) % 128
            readerLambda.ForegroundServiceStartNotAllowedException(SlotReader)
            reader = readerLambda as Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
            state = ((counter and 97) + (counter or 97)) % 128
        }

        @JvmStatic
        fun writer(): Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
            val sum = (counter and 51) + (counter or 51)
            state = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
            return writer
        }

        @JvmStatic
        fun resetter(): Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
            val first = (counter and 75) + (counter or 75)
            state = first % 128
            if (first % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val second = (counter and 35) + (counter or 35)
            state = second % 128
            if (second % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return resetter
        }

        @JvmStatic
        fun reader(): Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
            // This reads state rather than counter, and state is even after any other step (98
            // after init). So sum is odd, for example 98 + 23 = 121, and counter stays odd for the
            // other accessors.
            val sum = (state and 23) + (state or 23)
            counter = sum % 128
            if (sum % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return reader
        }
    }
}
