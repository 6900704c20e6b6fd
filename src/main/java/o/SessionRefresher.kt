/*
 * Turns a no-argument function call into one call on the wrapped request:
 * TypeReference$SpecializedBaseTypeReference on the object that
 * ForegroundServiceStartNotAllowedException returns. Companion counters stateA and stateB, shared
 * by all instances, are advanced modulo 128 around the call.
 */
package o

internal class SessionRefresher(private val request: `CmcdLog$CmcdRequest`) : connectToServices(0b0), Function0<Any> {

    override fun invoke(): Any {
        stateB = (stateA + 91) % 128
        getForegroundService()
        val result = Unit
        val next = stateB + 3
        stateA = next % 128
        // Opaque predicate: an even counter throws.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun getForegroundService() {
        stateA = (stateB + 123) % 128

        request.ForegroundServiceStartNotAllowedException().`TypeReference$SpecializedBaseTypeReference`()

        val next = stateB + 83
        stateA = next % 128

        // The check runs after the request call, so that call's effect has already happened when
        // this throws.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var stateA: Int = 1
        private var stateB: Int = 0
    }

}
