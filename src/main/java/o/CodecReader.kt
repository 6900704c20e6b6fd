/*
 * Links a CodecType's splitter, spec, locales and usage to its looper reference and to this
 * reader's looper, then gives it two fresh CodecLocale tags, each watched by a callback added to
 * its listeners. invoke runs bindType and returns CodecKey. Both advance the companion counters,
 * which every instance shares, and the counters' parity picks the link arguments.
 */
package o

internal class CodecReader(looper: CodecLooper) :
    CodecBase<Any>(1),
    CodecFunction<CodecType, CodecKey> {
    private val looper = looper

    override fun invoke(t: CodecType): CodecKey {
        stateB = (stateA + 49) % 128
        bindType(t)
        stateA = (stateB + 31) % 128
        return CodecKey
    }

    fun bindType(actionType: CodecType) {
        // Starting from stateA 0 through invoke: step is 99, which is odd, so mask is 6 and margin
        // is 0.0f. Then next is 214, which is even, so the mask-6 linkSpec runs.
        val step = stateA + 99
        stateB = step % 128
        val splitter = actionType.splitter
        val splitterAnchor = actionType.looperRef.looperName
        val mask: Int
        val margin: Float
        if (step % 2 == 0) {
            mask = 20
            margin = 2.0f
        } else {
            mask = 6
            margin = 0.0f
        }
        val next = stateB + 115
        stateA = next % 128
        CodecStream.StreamLinks.linkStream(splitter, splitterAnchor, margin, 0.0f, mask)
        val spec = actionType.specRef
        val l = actionType.looperRef.lint
        if (next % 2 != 0) {
            CodecSpec.SpecLinks.linkSpec(spec, l, 2.0f, 0.0f, 66)
        } else {
            CodecSpec.SpecLinks.linkSpec(spec, l, 0.0f, 0.0f, 6)
        }
        CodecSpec.SpecLinks.linkSpec(actionType.locales, actionType.looperRef.value, 0.0f, 0.0f, 6)
        val usage = actionType.usage
        stateB = (stateA + 47) % 128
        CodecStream.StreamLinks.linkStream(usage, looper.looperName, 0.0f, 0.0f, 6)
        val tag = CodecLocale.create() as CodecLocale
        actionType.tagRef = tag
        val listeners = actionType.listeners
        val callback = CodecTypeCallback(actionType, tag)
        stateA = (stateB + 11) % 128
        listeners.add(callback)
        val valueTag = CodecLocale.create() as CodecLocale
        actionType.value = valueTag
        val valueListeners = actionType.listeners
        val valueCallback = CodecTypeValueCallback(actionType, valueTag)
        val last = stateA + 103
        stateB = last % 128
        valueListeners.add(valueCallback)
        // Both callbacks are already added when this throws, so a caller that catches it still has
        // them registered.
        if (last % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Counters updated on every call; their parity picks alternate or throwing paths.
        private var stateA = 0
        private var stateB = 1
    }
}
