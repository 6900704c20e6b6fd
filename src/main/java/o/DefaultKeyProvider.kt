package o

import o.connectToServices
import o.navigateToDestination

object DefaultKeyProvider : connectToServices(0), navigateToDestination<Unit> {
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
