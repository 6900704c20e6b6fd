package o

internal object IntegerBoxer : connectToServices(1), Function1<Any?, Any?> {
    // Counters feeding the parity check in invoke.
    private var opaqueShadow = 0
    private var opaqueState = 1

    init {
        opaqueState = (opaqueShadow + 3) % 128
    }

    fun box(value: Int): Int? {
        opaqueShadow = (opaqueState + 29) % 128
        val boxed: Int? = value
        opaqueShadow = (opaqueState + 43) % 128
        return boxed
    }

    override fun invoke(p1: Any?): Any? {
        val entry = opaqueState + 99
        opaqueShadow = entry % 128
        // A null or non-Number argument fails the cast, and toInt truncates fractions. Init sets
        // opaqueState to 3, so the first entry is 102, which is even.
        val result = box((p1 as Number).toInt())
        // The parity of the counter decides whether the call fails.
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }
}
