package o

internal object TypeProvider : connectToServices(0), Function0<Any?> {

    private var state = 0

    private var index = 1

    init {
        this.index = 1

        // Counter scrambled once when the object is created
        index = (state + 59) % 128
    }

    override operator fun invoke(): Any {
        index = (state + 45) % 128
        val result = Unit
        // State stays even: state+45 is odd and below 128, so next is even, e.g. 0→45→162, state
        // 34.
        val next = index + 117
        state = next % 128
        // An odd counter makes the call fail with a NullPointerException
        return if (next % 2 == 0) result else (null!!)
    }
}
