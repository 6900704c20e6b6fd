/*
 * A coroutine whose block is bound to it when constructed but only run when
 * AudioTrack$StreamEventCallback resumes the intercepted continuation with Unit. Any failure
 * during that start is reported back to this coroutine as its result.
 */
package o;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

final class hasPanelSingleCommand extends hasWaitingPermission {
   private final checkDeviceLocationSettings<Unit> settingsRef;

   public hasPanelSingleCommand(CoroutineContext storage, onRecordingToFileDescriptorStopped<? super CoroutineScope, ? super checkDeviceLocationSettings<? super Unit>, ? extends Object> block) {
      super(storage, false);
      // Creates the block's continuation with this as both receiver and completion; the start step
      // resumes it from this field.
      this.settingsRef = closePanels.TargetApi(block, this, (checkDeviceLocationSettings)this);
   }

   protected final void AudioTrack$StreamEventCallback() {
      checkDeviceLocationSettings<Unit> settings = this.settingsRef;
      checkDeviceLocationSettings<Unit> completion = (checkDeviceLocationSettings)this;

      try {
         checkDeviceLocationSettings intercepted = closePanels.TargetApi(settings);
         getIterator.value companion = getIterator.ForegroundServiceStartNotAllowedException;
         getPanelValue.value(intercepted, getIterator.SuppressLint(Unit.INSTANCE));
      } catch (Throwable error) {
         getIterator.value companion = getIterator.ForegroundServiceStartNotAllowedException;
         clearConnections.SuppressLint(error, "");
         completion.resumeWith(getIterator.SuppressLint(new getIterator.TargetApi(error)));
         throw error;
      }
   }
}
