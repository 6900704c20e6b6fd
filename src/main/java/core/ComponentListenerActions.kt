/*
 * Wraps each call to a private implementation in updates to two shared modular counters, then
 * checks a counter's parity and may throw. The parity check runs after the delegate, so a thrown
 * exception follows a call that already completed. Counter state persists between calls, so the
 * order of calls decides which one throws.
 */
package core

// Public entry points that forward to the private implementations. Each call
// also advances the two call counters and fails on some counter parities.
public object ComponentListenerActions {

    // Call counters shared by all entry points.
    private var index: Int = 1
    private var lastIndex: Int = 0

    /**
     * Starting from index 1 and lastIndex 0, entry is 68, so lastIndex becomes 68. Because 68 is
     * even, nothing is thrown, and index becomes 93.
     */
    public fun primaryValue(locator: ServiceLocator<Float>): Float {
        val entry = index + 67
        lastIndex = entry % 128
        val result = computePrimaryValue(locator)
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        index = (lastIndex + 25) % 128
        return result
    }

    /**
     * Reads the lastIndex left by the previous call. After the example above, entry is 115, which
     * is odd, so nothing is thrown.
     */
    public fun applyAlignment(mapper: AlignmentMapper, alignment: Float) {
        val entry = lastIndex + 47
        index = entry % 128
        doApplyAlignment(mapper, alignment)
        if (entry % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * This is the only entry point without a parity check, so the counters never make it throw.
     */
    public fun secondaryValue(locator: ServiceLocator<Float>): Float {
        lastIndex = (index + 49) % 128
        val result = computeSecondaryValue(locator)
        index = (lastIndex + 63) % 128
        return result
    }

    public fun checkFlag(receiver: ValueReceiver<Boolean>): Boolean {
        val entry = lastIndex + 49
        index = entry % 128
        val result = evaluateFlag(receiver)
        if (entry % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    public fun enableFlag(receiver: ValueReceiver<Boolean>) {
        lastIndex = (index + 31) % 128
        applyFlag(receiver, true)
        val exit = lastIndex + 125
        index = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    public fun onMenuClosed(
        closed: MenuClosedEvent, files: TempDocFiles?, color: ColorSource,
        first: Int,
        second: Int
    ) {
        lastIndex = (index + 27) % 128
        handleMenuClosed(closed, files, color, first, second)
        // The exit step reads index rather than the lastIndex written at entry, so that write does
        // not affect the check.
        val exit = index + 111
        lastIndex = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    public fun alignmentOf(mapper: AlignmentMapper): Float {
        val entry = lastIndex + 35
        index = entry % 128
        val result = computeAlignment(mapper)
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        // This line is reached only when entry is odd, and it overwrites the index set at entry.
        index = (lastIndex + 43) % 128
        return result
    }

    public fun setFlag(receiver: ValueReceiver<Boolean>, flag: Boolean) {
        // Both the entry and exit steps derive index from lastIndex, which this method never
        // changes.
        index = (lastIndex + 113) % 128
        storeFlag(receiver, flag)
        val exit = lastIndex + 89
        index = exit % 128
        if (exit % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
