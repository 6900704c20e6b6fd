package o

internal class CodecTypeBinder(looper: CodecLooper) :
    CodecBase<Any>(1),
    CodecFunction<CodecType, CodecKey> {
    private val looper = looper

    override fun invoke(t: CodecType): CodecKey {
        // With stateA at 0, step is 59 (odd), so the first call skips this throw. Every later call
        // depends on where the counters were left.
        val step = stateA + 59
        stateB = step % 128
        bindType(t)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = stateB + 29
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return CodecKey
    }

    fun bindType(actionType: CodecType) {
        val step = stateA + 29
        stateB = step % 128
        val spec = actionType.specRef
        val l = actionType.looperRef.lint
        // Throws when stateA + 29 is even, meaning stateA is odd. The spec and locale links are
        // then never made.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        CodecSpec.SpecLinks.linkSpec(spec, l, CodecSize.value(36.0f), 0.0f, 4)
        val second = stateA + 5
        stateB = second % 128
        val locales = actionType.locales
        val value = actionType.looperRef.value
        val dp = CodecSize.value(36.0f)
        val third = stateB + 7
        stateA = third % 128
        CodecSpec.SpecLinks.linkSpec(locales, value, dp, 0.0f, 4)
        val usage = actionType.usage
        val l2 = looper
        val fourth = stateB + 39
        stateA = fourth % 128
        // The parity of stateB + 39 picks the stream margin and mask: odd gives 2.0f with mask 2,
        // even gives 0.0f with mask 4.
        if (fourth % 2 != 0) {
            CodecStream.StreamLinks.linkStream(usage, l2.looperName, CodecSize.value(24.0f), 2.0f, 2)
        } else {
            CodecStream.StreamLinks.linkStream(usage, l2.looperName, CodecSize.value(24.0f), 0.0f, 4)
        }
        val tag = CodecLocale.create() as CodecLocale
        actionType.tagRef = tag
        val listeners = actionType.listeners
        val callback = CodecTypeCallback(actionType, tag)
        val fifth = stateB + 15
        stateA = fifth % 128
        listeners.add(callback)
        // The callback is already added at this point, so a throw here leaves it registered.
        if (fifth % 2 != 0) {
            throw NullPointerException()
        }
        val sixth = stateA + 83
        stateB = sixth % 128
        if (sixth % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        // Counters updated on every call; their parity picks alternate or throwing paths.
        private var stateA = 0
        private var stateB = 1
    }
}
