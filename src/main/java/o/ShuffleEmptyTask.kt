package o

/**
 * Passes 0 to connectToServices, where the other shuffle tasks pass 1.
 */
object ShuffleEmptyTask : connectToServices(0), navigateToDestination<Unit> {

    override fun invoke() = Unit
}
