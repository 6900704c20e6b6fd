package o

internal object KeyForAction : connectToServices(0), Function0 {
    private var state = 0
    private var index = 1

    init {
        this.index = 1
        val sum = state + 27
        index = sum % 128
        // An even counter makes initialization fail with a NullPointerException
        if (sum % 2 == 0) null!!
    }

    override operator fun invoke(): Any {
        // Index is only set in init, to 27, so sum is always 76 (even) and Unit is returned.
        val sum = index + 49
        state = sum % 128
        // An odd counter makes the call fail with a NullPointerException
        if (sum % 2 != 0) null!!
        return Unit
    }
}
