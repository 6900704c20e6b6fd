package o

/**
 * A [navigateToDestination] that can hold and invoke another [navigateToDestination], which could be null.
 */
internal class DelegatingInvoker(
  private var destination: navigateToDestination<keyFor>?
) : connectToServices(0), navigateToDestination<keyFor> {

  override fun invoke(): keyFor {
    invokeDestination()
    return keyFor
  }

  fun invokeDestination() {
    // A null destination is skipped silently, and any returned result is discarded.
    destination?.invoke()
  }
}
