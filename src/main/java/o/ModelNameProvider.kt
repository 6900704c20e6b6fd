/*
 * Supplies the model class name through get, which calls resolveName, which calls loadName, which
 * reads the name from ModelNameHolder.ModelName.fetch. All three methods update counters in the
 * companion object, and each guards a throw with a parity check that the counter values keep from
 * firing.
 */
package o

import o.getTotalGlobalHandlesSize as ValueProvider

/**
 * Provides the model class name.
 */
class ModelNameProvider : ValueProvider<String> {

    companion object {
        private var primaryCounter = 1
        private var secondaryCounter = 0

        @JvmStatic
        fun loadName(): String {
            val step = secondaryCounter + 65
            primaryCounter = step % 128
            if (step % 2 == 0) {
                ModelNameHolder.ModelName.fetch()
                throw NullPointerException()
            }
            val name: String? = ModelNameHolder.ModelName.fetch()
            if (name == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            // secondaryCounter stays even: from 0, step is 65, next is 65 + 13 = 78 and last is
            // 137, which is odd; the following call gives 143, 28 and 87.
            val next = primaryCounter + 13
            secondaryCounter = next % 128
            val last = secondaryCounter + 59
            primaryCounter = last % 128
            if (last % 2 == 0) {
                throw NullPointerException()
            }
            return name
        }

        private fun resolveName(): String {
            val step = secondaryCounter + 21
            primaryCounter = step % 128
            val name = loadName()
            // Tests the step taken before loadName ran; because secondaryCounter stays even, 21
            // plus it is odd, so this does not throw.
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val next = secondaryCounter + 67
            primaryCounter = next % 128
            return name
        }
    }

    override fun get(): String {
        val step = secondaryCounter + 51
        primaryCounter = step % 128
        if (step % 2 == 0) {
            resolveName()
            throw NullPointerException()
        }
        return resolveName()
    }
}
