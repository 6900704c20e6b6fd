/*
 * Gives an extractor an output that keeps nothing: each track request gets its own new
 * DiscardingTrackOutput, and end-of-tracks and seek-map callbacks are ignored.
 */
package o;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

public final class DiscardingExtractorOutput implements ExtractorOutput {
   @Override
   public final TrackOutput track(int id, int type) {
      return new DiscardingTrackOutput();
   }

   @Override
   public final void endTracks() {
   }

   @Override
   public final void seekMap(SeekMap seekMap) {
   }
}
