package o

internal class CallableValueTask(i: Int, round: Ref<Int>): FunctionBase(0),
    Invokable0 {
    private var code = 0
    private var holder = round
    init {
        this.code = i
    }

    companion object {
        /**
         * Shared by all instances, so each call shifts the outcome of later calls on any instance.
         */
        private var indexA:Int
        private var indexB:Int
        init {
            indexB = 1
            indexA = 0
        }
    }

    override fun invoke(): Any {
        // Rolling counter; an odd value aborts after the call
        val i: Int = indexB + 11
        indexA = i % 128
        value()
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return Marker
    }

    fun value() {
        // Rolling counter; an even value aborts after the call
        val i: Int = indexA + 95
        indexB = i % 128
        // Runs before the parity check, so its effect stands even when value() then throws.
        ColorWorkerHost.startNotAllowed(holder, code)
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val i2: Int = indexA + 81
        indexB = i2 % 128
    }
}
