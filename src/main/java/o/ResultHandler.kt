/*
 * A singleton function takes a DeliveryResult, runs deliver on it, and returns
 * KeyFactory.INSTANCE. deliver fills a three-slot Violation array and passes it to Reporter, first
 * as an array and then as a list. It then notifies the result, builds a FragmentInfo from that
 * list and sends it through the same object cast to Loader. Between steps, flowState and
 * flowCounter are rewritten with sums reduced modulo 128, and their parity picks between branches.
 */
package o

internal object ResultHandler : Function1<Any?, Any?> {
    // Opaque control-flow bookkeeping; some parities lead to branches that throw.
    private var flowState = 1
    private var flowCounter = 0

    init {
        val state: Int = flowState
        val mixed: Int = state xor 37
        val carry: Int = (state and 37) shl 1
        // The bit expressions add state and 37, so with the initial flowState of 1, step is 38 and
        // flowCounter becomes 38, an even value.
        val step: Int = ((mixed or carry) shl 1) - (carry xor mixed)
        flowCounter = step % 128
        if (step % 2 != 0) {
            val trap = 60 / 0
        }
    }

    override fun invoke(p1: Any?): Any? {
        val dataMember: Int = flowCounter
        // i is flowCounter plus 57, written as xor plus shifted and.
        var i = (dataMember xor 57) + ((dataMember and 57) shl 1)
        flowState = i % 128
        var parity = i % 2
        // A null argument, or one that is not a DeliveryResult, makes this cast fail before
        // anything is delivered or returned.
        deliver(p1 as DeliveryResult)
        val token = KeyFactory.INSTANCE
        i = flowCounter + 45
        flowState = i % 128
        parity = i % 2
        return token
    }

    fun deliver(result: DeliveryResult) {
        var state: Int = flowState
        var step: Int = (state and 118) + (state or 118)
        step = (step and 0.inv()) + (step or -1)
        flowCounter = step % 128
        var parity = step % 2
        // Slots 0 and 2 are always assigned below, but the middle write goes to slot 0 or 1
        // depending on parity. When it goes to 0, slot 1 stays null and that null is carried into
        // the reports and the FragmentInfo.
        val violations = arrayOfNulls<Violation>(3)

        Reporter.report(result, "")
        step = flowState + 34 - 1
        flowCounter = step % 128
        parity = step % 2
        val api = Violation.defaultKind
        val value = Violation.componentType()
        violations[0] = Violation.of(value)
        state = flowCounter
        step = ((state or 51) shl 1) - (state xor 51)
        flowState = step % 128
        val violation: Violation
        val index: Int
        // An even step overwrites slot 0 and an odd one fills slot 1, with the same kind of value
        // either way.
        if (step % 2 == 0) {
            val api1 = Violation.defaultKind
            val value1 = Violation.Kind.value()
            violation = Violation.of(value1)
            index = 0
        } else {
            val api1 = Violation.defaultKind
            val value1 = Violation.Kind.value()
            violation = Violation.of(value1)
            index = 1
        }
        state = flowState
        step = (state xor 7) + ((state and 7) shl 1)
        flowCounter = step % 128
        parity = step % 2
        violations[index] = violation
        val api2 = Violation.defaultKind
        val value2 = Violation.componentType()
        val value3 = Violation.of(value2)
        state = flowState
        step = ((state or 51) shl 1) - (state xor 51)
        flowCounter = step % 128
        parity = step % 2
        violations[2] = value3
        Reporter.report(violations, "")
        val violationList: List<Violation?>
        state = flowState
        step = ((state or 93) shl 1) - (state xor 93)
        flowCounter = step % 128
        if (step % 2 != 0) {
            Reporter.report(violations, "")
            violationList = violations.asList()
            (null as Any?)!!.hashCode()
        } else {
            Reporter.report(violations, "")
            violationList = violations.asList()
        }
        // violationList is a view over the same array, so it holds exactly what was reported just
        // above.
        Reporter.reportAll(violationList, "")
        step = flowCounter + 21 - 1 - 0 - 1
        flowState = step % 128
        parity = step % 2
        state = flowCounter
        step = ((state xor 109 or (state and 109)) shl 1) - (state xor 109)
        flowState = step % 128
        parity = step % 2
        result.notifyDelivered()
        // The result must implement both DeliveryResult and Loader, or this cast fails after
        // notifyDelivered has already run.
        val loader = result as Loader
        state = flowState
        step = (state and 49) + (state xor 49 or (state and 49))
        flowCounter = step % 128
        parity = step % 2
        val fragmentInfo = FragmentInfo.Companion.create(FragmentInfo.Companion, violationList)
        val lookup = TypeLookup.Lookup
        val typeReference = lookup.typeReference()
        state = flowCounter
        step = (state xor 25) + ((state and 25) shl 1)
        flowState = step % 128
        parity = step % 2
        // The FragmentInfo and type reference built just above are passed along with zero values,
        // a null and 62.
        Loader.send(loader, fragmentInfo, 0L, 0L, 0.0f, null, typeReference, 62)
        state = flowCounter
        step = (state and 71) + (state or 71)
        flowState = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }
}
