package o

/**
 * Adapts an (Int, String) callback into a LOAD request for the handler.
 */
internal class TrackOverrideRequestFunction(private val handler: OverrideHandler<OverrideRequest>) : (Int, String) -> Unit {
  override fun invoke(actionId: Int, trackConfigId: String) {
    handler.handle(OverrideRequest(FileAction.LOAD, actionId, trackConfigId))
  }
}
