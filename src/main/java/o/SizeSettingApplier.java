/*
 * Casts its argument to android.util.Size and hands it to VideoSettings.applyRecordingResolution,
 * updating a static counter around the call.
 */
package o;

import android.util.Size;

import com.calmezo.remote.settings.VideoSettings;

public final class SizeSettingApplier implements getCurrentAdIndexInAdGroup {
   private static int sequence;
   private static int nextSequence = 1;

   @Override
    public final void TargetApi(Object argument) {
      // Rolls the static sequence counters before and after the call.
      int current = sequence;
      int low = current & 5;
      int high = current | 5;
      // This form adds low and high, giving sequence + 5. From 0 it stores 5.
      int mixed = ((low | high) << 1) - (high ^ low);
      nextSequence = mixed % 128;

      // A non-Size argument throws ClassCastException before the settings call. A null argument is
      // passed through as null.
      VideoSettings.applyRecordingResolution((Size)argument);

      current = sequence;
      int xor = current ^ 0x59;
      int carry = (current & 0x59) << 1;
      // Equals sequence + 89, stored modulo 128.
      mixed = ((xor | carry) << 1) - (carry ^ xor);
      nextSequence = mixed % 128;
   }
}
