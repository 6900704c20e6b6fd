/*
 * Holds four DecorationFunction values, each built once during object initialization from a
 * PopEnterAnim given a no-op three-argument lambda, and returns them through four static getters.
 * Every getter also advances the two counters and throws when a computed step has the checked
 * parity. Starting from 1 and 0, the init blocks leave the counters at 67 and 56, and every later
 * update keeps secondaryState even, so none of the parity checks fires.
 */
package o

object DecorationBoxes {
    // Two counters stepped on every access; some parities end in a thrown exception.
    private var primaryState: Int = 1

    private var secondaryState: Int = 0

    private val firstDecoration: DecorationFunction<ChunkDecoration, TextColor, Int, KeyType> =
        PopEnterAnim(-673009862, false).apply {
            update({ _: ChunkDecoration, _: TextColor, _: Int -> })
        } as DecorationFunction<ChunkDecoration, TextColor, Int, KeyType>

    private val secondDecoration: DecorationFunction<ChunkDecoration, TextColor, Int, KeyType> =
        PopEnterAnim(95979875, false).apply {
            update({ _: ChunkDecoration, _: TextColor, _: Int -> })
        } as DecorationFunction<ChunkDecoration, TextColor, Int, KeyType>

    init {
        // Init blocks run in textual order between the property initializers, so this sees
        // primaryState 1 and sets secondaryState to 70, which the next block overwrites.
        secondaryState = (primaryState + 69) % 128
    }

    private val thirdDecoration: DecorationFunction<ChunkDecoration, TextColor, Int, KeyType> =
        PopEnterAnim(-1906331454, false).apply {
            update({ _: ChunkDecoration, _: TextColor, _: Int -> })
        } as DecorationFunction<ChunkDecoration, TextColor, Int, KeyType>

    init {
        secondaryState = (primaryState + 45) % 128
    }

    private val fourthDecoration: DecorationFunction<ChunkDecoration, TextColor, Int, KeyType> =
        PopEnterAnim(386324513, false).apply {
            update({ _: ChunkDecoration, _: TextColor, _: Int -> })
        } as DecorationFunction<ChunkDecoration, TextColor, Int, KeyType>

    init {
        // Trace: 1 + 55 gives 56, the step is 67 and odd, so primaryState becomes 67 and
        // initialization completes without throwing.
        secondaryState = (primaryState + 55) % 128
        val step = secondaryState + 11
        primaryState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun getSecondDecoration(): DecorationFunction<ChunkDecoration, TextColor, Int, KeyType> {
        // With secondaryState even, adding 23 gives an odd step, so this returns the decoration.
        val step = secondaryState + 23
        primaryState = step % 128
        val decoration = secondDecoration
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return decoration
    }

    @JvmStatic
    fun getThirdDecoration(): DecorationFunction<ChunkDecoration, TextColor, Int, KeyType> {
        val step = secondaryState + 119
        primaryState = step % 128
        val decoration = thirdDecoration
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // primaryState is odd here, so nextStep is even and secondaryState stays even; for example
        // 56 gives step 175, primaryState 47 and secondaryState 52.
        val nextStep = primaryState + 5
        secondaryState = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return decoration
    }

    @JvmStatic
    fun getFourthDecoration(): DecorationFunction<ChunkDecoration, TextColor, Int, KeyType> {
        // Adding 61 to an even secondaryState keeps the step odd.
        val step = secondaryState + 61
        primaryState = step % 128
        val decoration = fourthDecoration
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return decoration
    }

    @JvmStatic
    fun getFirstDecoration(): DecorationFunction<ChunkDecoration, TextColor, Int, KeyType> {
        val step = secondaryState + 111
        primaryState = step % 128
        val decoration = firstDecoration
        // The first step only sets primaryState before being overwritten; this one, odd for an
        // even secondaryState, decides the throw.
        val nextStep = secondaryState + 57
        primaryState = nextStep % 128
        if (nextStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return decoration
    }
}
