/*
 * Builds two function objects once, when the object is first used, and hands them out through
 * emptyContent and presetsContent. For each one, getPopEnterAnim is called with a fixed key and
 * false, and ForegroundServiceStartNotAllowedException passes it ImageProjectionBinder or
 * AnalyticsHookService. The result is then cast to the matching Function3 type and cached. The
 * fields are private and set only in init, so the accessors return the same instances on each
 * call. The accessors share the two counters with the initializer.
 */
package o

public object ProjectionDecoder {

    // Rolling counters; their parity guards failure paths that are never meant to run
    private var initCount = 1
    private var callCount = 0
    private var emptyContentLambda: Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
    private var presetsContentLambda: Function3<blockUntilDelivered, getColor, Int, Unit>

    init {
        val emptyContent = ImageProjectionBinder
        val emptyLambda = getPopEnterAnim(1441031308, false)
        // Starting from 1 and 0, this sets callCount to 44. emptyStep is 96 and presetsStep is
        // 108, both even, so initialization runs through.
        callCount = (initCount + 44 - 1) % 128
        emptyLambda.ForegroundServiceStartNotAllowedException(emptyContent)
        val emptyStep = initCount + 95
        callCount = emptyStep % 128
        // The generic cast is unchecked, so a getPopEnterAnim result of another class throws
        // ClassCastException here and object initialization fails.
        emptyContentLambda = emptyLambda as Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
        val presetsContent = AnalyticsHookService
        if (emptyStep % 2 != 0) {
            throw NullPointerException()
        }
        val presetsLambda = getPopEnterAnim(-1862217226, false)
        val presetsStep = initCount + 107
        callCount = presetsStep % 128
        presetsLambda.ForegroundServiceStartNotAllowedException(presetsContent)
        presetsContentLambda = presetsLambda as Function3<blockUntilDelivered, getColor, Int, Unit>
        if (presetsStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        callCount = (initCount + 89) % 128
    }

    @JvmStatic
    public fun emptyContent(): Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
        val step = initCount + 107
        callCount = step % 128
        val content = emptyContentLambda
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        callCount = (initCount + 79) % 128
        return content
    }

    @JvmStatic
    public fun presetsContent(): Function3<blockUntilDelivered, getColor, Int, Unit> {
        // This reads callCount rather than initCount. After initialization callCount is 90, giving
        // step 195 and exit 163, both odd, so the content is returned.
        val step = callCount + 105
        initCount = step % 128
        val content = presetsContentLambda
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val exit = callCount + 73
        initCount = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return content
    }
}
