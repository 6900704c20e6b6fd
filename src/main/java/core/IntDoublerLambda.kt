package core

object IntDoublerLambda : FunctionWithArity(1), OneArgFunction<Any?, Any?> {
    // Branch counters; their parity steers the decoy branches below
    private var branchCounter = 0
    private var branchSeed = 1

    init {
        branchSeed = (branchCounter + 41) % 128
    }

    override fun invoke(input: Any?): Any? {
        branchCounter = (branchSeed + 49) % 128
        // A null or non-number input throws, and fractional numbers are truncated by toInt().
        val result = value((input as Number).toInt())
        branchSeed = (branchCounter + 39) % 128
        return result
    }

    fun value(input: Int): Int? {
        val next = branchCounter + 33
        branchSeed = next % 128
        // The even branch is not taken while branchSeed stays odd
        return if (next % 2 == 0) input else input shl 1
    }
}
