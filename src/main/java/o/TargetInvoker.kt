/*
 * Checks a Target against one less than the count of its value. When that check passes, it calls
 * TrackGroupArray.updateFlag with the constructor's Box. Shared companion counters advance mod
 * 128, and their parity picks whether a call ends by throwing.
 */
package o

class TargetInvoker(private val box: Box<Boolean>) : FunctionBase(1), (Target) -> Unit {

    override fun invoke(target: Target) {
        val b = stateA + 59
        stateB = b % 128
        if (b % 2 != 0) {
            dispatch(target)
            throw NullPointerException()
        }
        dispatch(target)
    }

    fun dispatch(target: Target) {
        var b = stateA + 5
        stateB = b % 128
        val count = target.value.count
        b = stateB + 33
        stateA = b % 128
        // The check receives count - 1, so a count of 3 tests 2, and a count of zero passes -1.
        if (target.check(count - 1)) {
            b = stateA + 123
            stateB = b % 128
            TrackGroupArray.updateFlag(box)
            if (b % 2 != 0) {
                throw NullPointerException()
            }
            b = stateA + 5
            stateB = b % 128
        }
        b = stateB + 31
        stateA = b % 128
        if (b % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Counters that steer the guarded branches.
        private var stateA = 1
        private var stateB = 0
    }
}
