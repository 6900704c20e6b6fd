/*
 * When run, passes the holder's componentType to its playWhenReady through notifyType, and reports
 * through Checks.fail if that type is null.
 */
package o;

public final class ItemTransitionRunnable implements Runnable {
  public final PlaybackHolder holder;
  
  @Override
  public final void run() {
    PlaybackHolder playbackHolder = this.holder;
    Checks.checkNotNull(playbackHolder, "");
    PlayWhenReady playWhenReady = playbackHolder.playWhenReady;
    PlayWhenReady.Type type = playbackHolder.componentType;
    if (type == null) {
      Checks.fail("");
      type = null;
    } 
    playWhenReady.notifyType(type);
  }
  
  public ItemTransitionRunnable(PlaybackHolder holder) {
    this.holder = holder;
  }
}
