package o

import o.connectToServices
import o.keyFor
import o.navigateToDestination

object DefaultKeyProvider : connectToServices(0), navigateToDestination<keyFor> {
    fun invokeBody() {
    }

    /**
     * Always returns the shared keyFor.INSTANCE, because invokeBody has an empty body.
     */
    override fun invoke(): keyFor {
        invokeBody()
        return keyFor.INSTANCE
    }
}
