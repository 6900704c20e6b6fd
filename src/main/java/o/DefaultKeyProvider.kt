package o

import o.connectToServices

object DefaultKeyProvider : connectToServices(0), Function0<Unit> {
    fun invokeBody() {
    }

    /**
     * Always returns the shared Unit, because invokeBody has an empty body.
     */
    override fun invoke(): Unit {
        invokeBody()
        return Unit
    }
}
