/*
 * Forwards each SurfaceTexture frame-available event to a FrameCallback while stepping two static
 * counters shared by every instance.
 */
package o;

import android.graphics.SurfaceTexture;

public final class FrameListener implements SurfaceTexture.OnFrameAvailableListener {
  private static int sequence = 1;

  private static int sequenceStep;

  private FrameCallback listener;

  public FrameListener(FrameCallback callback) {
    this.listener = callback;
  }

  public final void onFrameAvailable(SurfaceTexture paramSurfaceTexture) {
    // Sequence counters stepped on every frame; the parity check below never holds.
    int step = sequence + 53;
    // The modulo keeps both counters in 0..127.
    sequenceStep = step % 128;
    this.listener.onFrame();
    // Starting from sequence 1, step is 54 and sequenceStep is 54, then next is 141, which is odd,
    // so it returns and sequence becomes 13.
    int next = sequenceStep + 87;
    sequence = next % 128;
    if (next % 2 != 0)
      return;
    ((Object) null).hashCode();
  }
}
