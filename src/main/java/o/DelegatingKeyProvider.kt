/*
 * Runs a wrapped no-argument function once per invoke and returns UnitValue, stepping counters
 * that every instance shares through the companion object.
 */
package o

internal class DelegatingKeyProvider(
    private val delegate: NoArgFunction<UnitValue>
) : AbstractLambda(0), NoArgFunction<UnitValue> {
    override fun invoke(): UnitValue {
        val step = secondaryCounter + 23
        primaryCounter = step % 128
        invokeDelegate()
        val result = UnitValue
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // With secondaryCounter at 0, invokeDelegate leaves primaryCounter at 17, so next is 17 +
        // 111 = 128 and secondaryCounter wraps back to 0; the earlier step was 23, which is odd,
        // so neither throw fires and later calls repeat the same path.
        val next = primaryCounter + 111
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun invokeDelegate() {
        val step = secondaryCounter + 71
        primaryCounter = step % 128
        delegate.invoke()
        val next = secondaryCounter + 17
        primaryCounter = next % 128
    }

    private companion object {
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }
}
