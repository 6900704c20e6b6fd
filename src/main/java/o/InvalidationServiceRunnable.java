package o;

import android.os.RemoteException;

public final class InvalidationServiceRunnable implements Runnable {
  public final PlaybackHolder holder;
  
  @Override
  public final void run() {
    PlaybackHolder playbackHolder = this.holder;
    Checks.checkNotNull(playbackHolder, "");
    try {
      IMultiInstanceInvalidationService service = playbackHolder.service;
      // Without a service, nothing is registered and registerType is not called.
      if (service != null) {
        // The returned client id is stored in result; a RemoteException skips registerType.
        playbackHolder.result = service.register(playbackHolder.callback, playbackHolder.name);
        PlayWhenReady playWhenReady = playbackHolder.playWhenReady;
        PlayWhenReady.Type type = playbackHolder.componentType;
        if (type == null) {
          Checks.fail("");
          type = null;
        }
        playWhenReady.registerType(type);
        return;
      }
    } catch (RemoteException remoteException) {
      // a failed remote call is ignored
    }

  }
  
  public InvalidationServiceRunnable(PlaybackHolder holder) {
    this.holder = holder;
  }
}
