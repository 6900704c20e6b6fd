/*
 * Each invocation sends the handler a new OverrideRequest carrying FileAction.SAVE.
 */
package o

internal class TrackOverrideSaver(private val handler: OverrideHandler<OverrideRequest>) : () -> Unit {
  override fun invoke() {
    handler.handle(OverrideRequest(FileAction.SAVE))
  }
}
