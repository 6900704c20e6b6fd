package o

internal class TapInnerContinuation(
    private val calculator: Calculator,
    private val valueBox: ValueBox,
    private val isContainedBy: IsContainedBy
) : BaseLambda(1), SingleArgFunction<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Starting from seed 0 and state 1, next is 75, which is odd and skips the throw; update
        // then computes 75 + 5 = 80, which is even and continues.
        val next = branchSeed + 75
        branchState = next % 128
        // Any argument that is not a Frame fails here with ClassCastException.
        val frame = obj as Frame
        update(frame.packedValue)
        if (next % 2 == 0) {
            // Opaque obfuscator branch: fails on a null array access
            throw NullPointerException()
        }
        return Completion.INSTANCE
    }

    fun update(packedValue: Long) {
        val next = branchState + 5
        branchSeed = next % 128
        calculator.refresh()
        val current = Frame.unpack(packedValue)
        val reference = valueBox.value()
        if (next % 2 != 0) {
            // Opaque obfuscator branch: integer division by zero
            throw ArithmeticException("/ by zero")
        }
        branchState = (branchSeed + 57) % 128
        // A ratio under 0.2, such as 1 / 10, takes the low path; anything else calls onHighRatio.
        if (current / reference < 0.2f) {
            val low = branchSeed + 11
            branchState = low % 128
            isContainedBy.onLowRatio()
            if (low % 2 == 0) {
                // Opaque obfuscator branch: fails on a null array access
                throw NullPointerException()
            }
            return
        }
        isContainedBy.onHighRatio()
        branchState = (branchSeed + 69) % 128
    }

    companion object {
        // Obfuscator bookkeeping; the parity of these values selects between the normal path and a deliberate crash
        private var branchSeed = 0
        private var branchState = 1
    }
}
