/*
 * Each invocation sends the handler a new OverrideRequest carrying FileAction.RESET.
 */
package o

internal class TrackOverrideResetter(private val handler: OverrideHandler<OverrideRequest>) : () -> Unit {
  override fun invoke() {
    handler.handle(OverrideRequest(FileAction.RESET))
  }
}
