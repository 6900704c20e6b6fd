/*
 * Casts each onBuffering result to SyncTasks and hands it, with the stored TrackSelection, to
 * TrackSelection.handleSyncTasks.
 */
package app;

public final class TrackSelectionHolder implements ResultCallback {
   private TrackSelection trackSelection;

   public TrackSelectionHolder(TrackSelection trackSelection) {
      this.trackSelection = trackSelection;
   }

   @Override
   public final void onBuffering(Object result) {
      TrackSelection.handleSyncTasks(this.trackSelection, (SyncTasks) result);
   }
}
