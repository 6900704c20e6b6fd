/*
 * Handles a Holder by running the destination action, then setting the round cell to false, and
 * returns Marker.
 */
package o

internal class DeferredInvoker(
  private val destination: Action<Marker>,
  private val round: Cell<Boolean>,
) : Function1<Holder, Marker>, connectToServices(1) {
  override fun invoke(holder: Holder): Marker {
    process(holder.value)
    return Marker
  }

  fun process(value: Long) {
    destination.invoke()
    CellUpdates.value(round, false)
  }
}
