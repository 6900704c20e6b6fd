package core

/**
 * Invoking only updates branchSeed and returns UnitValue.
 */
object NoOpLambda : FunctionWithArity(0), NoArgFunction<Any?> {
    // Branch counters; their parity steers the decoy branches below
    private var branchCounter = 0
    private var branchSeed = 1

    init {
        branchSeed = (branchCounter + 27) % 128
    }

    override fun invoke(): Any? {
        // branchCounter is never assigned here, so the sums are always 55 and 111, both odd.
        var next = branchCounter + 55
        branchSeed = next % 128
        resetState()
        val result = UnitValue
        // Not taken while branchCounter stays 0
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        next = branchCounter + 111
        branchSeed = next % 128
        // Not taken while branchCounter stays 0
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun resetState() {
        branchSeed = (branchCounter + 73) % 128
    }
}
