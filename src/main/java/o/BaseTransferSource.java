/*
 * Gives DataSource implementations a shared way to report transfer events to registered
 * TransferListeners, tagging each event with this source and whether the transfer is over a
 * network. Subclasses call transferInitializing, then transferStarted, which stores the DataSpec,
 * then bytesTransferred any number of times, and finally transferEnded, which clears it. The last
 * two take no spec and reuse the stored one.
 */
package o;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import java.util.ArrayList;

public abstract class BaseTransferSource implements DataSource {
   private final ArrayList<TransferListener> listeners;
   private final boolean isNetwork;
   private DataSpec dataSpec;
   private int listenerCount;

   public BaseTransferSource(boolean isNetwork) {
      this.isNetwork = isNetwork;
      this.listeners = new ArrayList<>(1);
   }

   @Override
   public final void addTransferListener(TransferListener listener) {
      Assertions.checkNotNull(listener);
      // A listener that is already registered, judged by equals, is not added again, so it gets
      // each event only once.
      if (!this.listeners.contains(listener)) {
         this.listeners.add(listener);
         ++this.listenerCount;
      }

   }

   protected final void transferInitializing(DataSpec dataSpec) {
      for(int i = 0; i < this.listenerCount; ++i) {
         this.listeners.get(i).onTransferInitializing(this, dataSpec, this.isNetwork);
      }

   }

   protected final void transferStarted(DataSpec dataSpec) {
      this.dataSpec = dataSpec;

      for(int i = 0; i < this.listenerCount; ++i) {
         this.listeners.get(i).onTransferStart(this, dataSpec, this.isNetwork);
      }

   }

   protected final void bytesTransferred(int bytesTransferred) {
      // Reads the spec stored by transferStarted, so this call belongs between transferStarted and
      // transferEnded.
      DataSpec dataSpec = Util.castNonNull(this.dataSpec);

      for(int i = 0; i < this.listenerCount; ++i) {
         this.listeners.get(i).onBytesTransferred(this, dataSpec, this.isNetwork, bytesTransferred);
      }

   }

   protected final void transferEnded() {
      DataSpec dataSpec = Util.castNonNull(this.dataSpec);

      for(int i = 0; i < this.listenerCount; ++i) {
         this.listeners.get(i).onTransferEnd(this, dataSpec, this.isNetwork);
      }

      // Clearing the spec means a new transferStarted must come before any further byte reports.
      this.dataSpec = null;
   }
}
