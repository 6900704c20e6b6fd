/*
 * Writes injected dependencies straight into a RemoteControlFragment's dispatcher and
 * imaging-manager fields through two static setters, one field per call. Each setter also steps
 * shared static counters modulo 128, whatever value it assigns.
 */
package internal;

import com.calmezo.remote.ui.main.RemoteControlFragment;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FragmentFieldSetter
{
  // Both counters are rewritten on every call; their parity selects a branch that throws.
  private static int counterA;
  private static int counterB = 1;
  
  public FragmentFieldSetter() {}
  
  public static void setDefaultDispatcher(RemoteControlFragment paramRemoteControlFragment, CoroutineDispatcher paramCoroutineDispatcher)
  {
    int i = counterA + 122 - 1;
    int j = i % 128;
    counterB = j;
    paramRemoteControlFragment.defaultDispatcher = paramCoroutineDispatcher;
    j = counterB;
    // This sums to counterB plus 0x21, so with counterA at 0, counterB first becomes 121 and
    // counterA then becomes 26.
    i = (j & ~0x21 | ~j & 0x21) - ~((j & 0x21) << 1) - 1;
    counterA = i % 128;
  }
  
  public static void setImagingManager(RemoteControlFragment paramRemoteControlFragment, ImagingManager paramImagingManager)
  {
    int i = counterB;
    int j = i & 0x5B;
    int k = i ^ 0x5B | j;
    k = ((j | k) << 1) - (k ^ j);
    counterA = k % 128;
    paramRemoteControlFragment.imagingManager = paramImagingManager;
    // counterB is only read in this setter, so both counter steps here start from the same value.
    i = counterB;
    j = i & 0x71;
    k = i ^ 0x71 | j;
    k = (j & k) + (k | j);
    counterA = k % 128;
    if (k % 2 != 0)
    {
      j = 54 / 0;
    }
  }
}
