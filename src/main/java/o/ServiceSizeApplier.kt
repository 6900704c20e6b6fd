/*
 * Lets a service arrive as an untyped argument and applies to it a value derived from the wrapped
 * source. invoke only casts the argument, forwards it to value and returns Unit. Both steps update
 * the companion counters that value's parity check reads.
 */
package o

internal class ServiceSizeApplier(private val source: dismissInternal<Float>) : connectToServices(1), Function1<Any?, Any> {
    override fun invoke(o1: Any?): Any {
        val i = valueCounter + 3
        invokeCounter = i % 128
        if (i % 2 != 0) {
            value(o1 as startWakefulService)
            val result = Unit
            val quotient = 54 / 0
            return result
        }
        // A null argument, or one of another type, makes this cast throw.
        value(o1 as startWakefulService)
        return Unit
    }

    public fun value(service: startWakefulService) {
        valueCounter = (invokeCounter + 13) % 128
        service.containsTypeVariable(getMaxVideoSizeInViewport.SuppressLint(source))
        valueCounter = (invokeCounter + 19) % 128
        if (valueCounter % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }

    companion object {
        // Parity counters; they stay even and odd, so the failing branches above are never taken.
        private var invokeCounter = 0
        private var valueCounter = 1
    }
}
