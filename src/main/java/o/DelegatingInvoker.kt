package o

/**
 * A [Function0] that can hold and invoke another [Function0], which could be null.
 */
internal class DelegatingInvoker(
  private var destination: Function0<Unit>?
) : connectToServices(0), Function0<Unit> {

  override fun invoke(): Unit {
    invokeDestination()
    return Unit
  }

  fun invokeDestination() {
    // A null destination is skipped silently, and any returned result is discarded.
    destination?.invoke()
  }
}
