package o

internal object FlagHandlerAction : ArityLambda(1), OneArgFunction<Any?, Any?> {
    // Opaque counters; their parity picks which branch runs.
    private var primaryCounter = 1
    private var secondaryCounter = 0

    init {
        // Starting from primaryCounter 1, this sets secondaryCounter to 56, so the first invoke
        // computes 56 + 63 = 119.
        val i = primaryCounter + 55
        secondaryCounter = i % 128
    }

    fun handle(flag: Boolean) {
        val i = primaryCounter + 125
        secondaryCounter = i % 128
        if (i % 2 != 0) {
            val fault = 66 / 0
        }
    }

    override fun invoke(obj: Any?): Any? {
        val i = secondaryCounter + 63
        primaryCounter = i % 128
        if (i % 2 != 0) {
            // The argument must be a Boolean; null or another type throws here.
            handle(obj as Boolean)
            return UnitValue.INSTANCE
        }
        handle(obj as Boolean)
        val result = UnitValue.INSTANCE
        val none: Array<Any>? = null
        none!!.size
        return result
    }
}
