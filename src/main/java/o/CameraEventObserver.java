package o;

import com.calmezo.camera.CameraEvent;

/** The camera fragment's observer of camera events: each event goes to CameraFragment.onResult. */
public final class CameraEventObserver implements EventObserver<CameraEvent> {
   private static int nextCounter;
   private static int counter = 1;
   private CameraFragment service;

   public CameraEventObserver(CameraFragment service) {
      this.service = service;
   }

   @Override
   public final void accept(CameraEvent result) {
      // Control-flow counter; an odd step value ends in a NullPointerException.
      int current = counter;
      int masked = current & 0x55;
      int merged = current ^ 0x55 | masked;
      // Equals counter + 85. counter starts odd and each call adds 210 before the mod 128, so it
      // stays odd and step stays even.
      int step = (masked ^ merged) + ((merged & masked) << 1);
      nextCounter = step % 128;
      if (step % 2 != 0) {
         CameraFragment.onResult(this.service, result);
         ((Object) null).hashCode();
      } else {
         CameraEvent payload = result;
         CameraFragment.onResult(this.service, payload);
      }

      int latest = nextCounter;
      int low = latest & 0x7d;
      // Equals latest + 125. For example, nextCounter 86 gives 211, and counter becomes 83.
      int check = low - ~-(-(latest ^ 0x7d | low)) - 1;
      counter = check % 128;
      int parity = check % 2;
   }
}
