package o

/**
 * A [navigateToDestination] that can hold and invoke another [navigateToDestination], which could be null.
 */
internal class DelegatingInvoker(
  private var destination: navigateToDestination<Unit>?
) : connectToServices(0), navigateToDestination<Unit> {

  override fun invoke(): Unit {
    invokeDestination()
    return Unit
  }

  fun invokeDestination() {
    // A null destination is skipped silently, and any returned result is discarded.
    destination?.invoke()
  }
}
