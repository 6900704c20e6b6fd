package o;

public final class DiscardingExtractorOutput implements ExtractorOutput {
   @Override
   public final TrackOutput track(int id, int type) {
      // Each call gets a fresh discarding output, so tracks never share state.
      return new DiscardingTrackOutput();
   }

   @Override
   public final void endTracks() {
   }

   @Override
   public final void seekMap(SeekMap seekMap) {
   }
}
