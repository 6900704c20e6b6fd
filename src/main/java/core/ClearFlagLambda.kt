/*
 * Wraps a Boolean holder as a zero-argument function: invoke calls resetState, which writes false
 * into the holder, and then returns UnitValue. The counters live in the companion object, so all
 * instances share them.
 */
package core

class ClearFlagLambda(private val flag: ValueHolder<Boolean>) : FunctionWithArity(0), NoArgFunction<Any?> {
    companion object {
        // Branch counters; their parity steers the decoy branches below
        private var branchCounter = 0
        private var branchSeed = 1
    }

    fun resetState() {
        var next = branchSeed + 93
        branchCounter = next % 128
        // The write comes before the parity check, so the holder is already false even if that
        // check throws.
        ValueHolderSetter.value(flag, false)
        next = branchSeed + 105
        branchCounter = next % 128
        // Not taken while branchSeed stays odd
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(): Any? {
        var next = branchCounter + 47
        branchSeed = next % 128
        resetState()
        next = branchCounter + 23
        branchSeed = next % 128
        return UnitValue
    }
}
