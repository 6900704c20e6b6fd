package o;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

public final class getSupportedRequirements
{
  private static int SuppressLint = 1;
  private static int value;
  
  /**
   * Holds one allSettled field per provided type. Each static accessor returns one of these fields
   * and also moves the two class-wide counters forward.
   */
  static final class createSpecializedTypeReference
    extends onStopJob.TargetApi
  {
    // Two counters that every accessor below steps forward; their parity decides
    // whether the accessor runs into a deliberate fault.
    private static int IconCompatParcelizer;
    /**
     * Starting at 1 here and 0 for IconCompatParcelizer fixes which branch the first accessor call
     * takes.
     */
    private static int MediaDescriptionCompat = 1;
    private allSettled<CoroutineScope> ForegroundServiceStartNotAllowedException;
    private allSettled<CoroutineDispatcher> MediaBrowserCompat$ItemReceiver;
    private allSettled<SliceItem> SuppressLint;
    private allSettled<getSkippedOutputFrameCount> TargetApi;
    private allSettled<processOutputBuffer> TypeReference;
    private allSettled<DrmSession> TypeReference$SpecializedTypeReference;
    private allSettled<isChargingRequired> containsTypeVariable;
    private allSettled<adjustResponseData> equals;
    private allSettled<MediaCodecAudioRenderer$1> getArrayClass;
    private allSettled<setSelectionOverride> getComponentType;
    private allSettled<OkHttpClient> getRawType;
    private allSettled<DefaultDrmSessionManager$1> getType;
    private allSettled<setTunnelingEnabled> hashCode;
    private allSettled<DefaultTrackSelector$SelectionOverride> toString;
    private final createSpecializedTypeReference write;
    private final getSpaceUsedSize value;
    
    static allSettled getDrmSession(createSpecializedTypeReference reference)
    {
      int current = MediaDescriptionCompat;
      int both = current & 0x6b;
      int shifted = (current ^ 0x6b | both) << 1;
      int negated = -((current | 0x6b) & ~both);
      // The bit arithmetic reduces to current + 107. With current 1 this gives 108, which is even,
      // so no throw.
      int next = ((shifted | negated) << 1) - (negated ^ shifted);
      IconCompatParcelizer = next % 128;
      allSettled<DrmSession> settled = reference.TypeReference$SpecializedTypeReference;
      // An odd result dereferences null and throws NullPointerException before the field can be
      // returned.
      if (next % 2 != 0) {
        ((Object) null).hashCode();
      }
      return settled;
    }
    
    static allSettled containsTypeVariable(createSpecializedTypeReference reference)
    {
      // Every step reduces by % 128, so both counters stay in 0..127. The largest addend is 117,
      // so the sums never overflow an int.
      int next = IconCompatParcelizer + 79;
      MediaDescriptionCompat = next % 128;
      int parity = next % 2;
      allSettled<processOutputBuffer> settled = reference.TypeReference;
      int current = MediaDescriptionCompat;
      // This equals current + 5.
      int following = (current & 5) + (current | 5);
      IconCompatParcelizer = following % 128;
      if (following % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return settled;
    }
    
    static allSettled createSpecializedTypeReference(createSpecializedTypeReference reference)
    {
      int current = MediaDescriptionCompat;
      int difference = current ^ 0x53;
      int shifted = (current & 0x53 | difference) << 1;
      int negated = -difference;
      // This reduces to current + 83.
      int next = (shifted & negated) + (shifted | negated);
      IconCompatParcelizer = next % 128;
      int parity = next % 2;
      allSettled<isChargingRequired> settled = reference.containsTypeVariable;
      int other = IconCompatParcelizer;
      int both = other & 0x37;
      // This reduces to other + 55.
      int following = both + (other ^ 0x37 | both);
      MediaDescriptionCompat = following % 128;
      int followingParity = following % 2;
      // No branch reads either parity, so this accessor always returns the field.
      return settled;
    }
    
    static allSettled equals(createSpecializedTypeReference reference)
    {
      int current = MediaDescriptionCompat;
      int both = current & 0x4d;
      int mixed = current ^ 0x4d | both;
      // This reduces to current + 77.
      int next = ((both | mixed) << 1) - (mixed ^ both);
      IconCompatParcelizer = next % 128;
      allSettled<OkHttpClient> settled = reference.getRawType;
      if (next % 2 != 0) {
        // Odd throws ArithmeticException. The second counter step below only runs on an even
        // result.
        int fault = 5 / 0;
      }
      int other = MediaDescriptionCompat;
      int following = (other & 0x39) + (other | 0x39);
      IconCompatParcelizer = following % 128;
      int parity = following % 2;
      return settled;
    }
    
    static allSettled getArrayClass(createSpecializedTypeReference reference)
    {
      int current = MediaDescriptionCompat;
      int both = current & 0x73;
      int exclusive = (current | 0x73) & ~both;
      int doubled = -(-(both << 1));
      // This reduces to current + 115.
      int next = (exclusive & doubled) + (exclusive | doubled);
      IconCompatParcelizer = next % 128;
      allSettled<MediaCodecAudioRenderer$1> settled = reference.getArrayClass;
      if (next % 2 != 0) {
        int fault = 52 / 0;
      }
      return settled;
    }
    
    static allSettled getComponentType(createSpecializedTypeReference reference)
    {
      int next = IconCompatParcelizer + 15;
      MediaDescriptionCompat = next % 128;
      allSettled<setSelectionOverride> settled = reference.getComponentType;
      // Here an even sum throws, which is the opposite sense to most siblings. With
      // IconCompatParcelizer 0 the sum is 15 and the call returns.
      if (next % 2 == 0) {
        int fault = 16 / 0;
      }
      return settled;
    }
    
    static allSettled getRawType(createSpecializedTypeReference reference)
    {
      int current = MediaDescriptionCompat;
      int next = current + 51;
      IconCompatParcelizer = next % 128;
      allSettled<adjustResponseData> settled = reference.equals;
      if (next % 2 != 0) {
        int fault = 49 / 0;
      }
      int other = IconCompatParcelizer;
      int following = (other ^ 0x41) + ((other & 0x41) << 1);
      MediaDescriptionCompat = following % 128;
      int parity = following % 2;
      return settled;
    }
    
    static allSettled getType(createSpecializedTypeReference reference)
    {
      int current = MediaDescriptionCompat;
      // This reduces to current + 59. The step below adds 27.
      int next = (current & ~0x3b | ~current & 0x3b) - ~-(-((current & 0x3b) << 1)) - 1;
      IconCompatParcelizer = next % 128;
      int parity = next % 2;
      allSettled<DefaultTrackSelector$SelectionOverride> settled = reference.toString;
      int other = IconCompatParcelizer;
      int following = other + 28 - 1;
      MediaDescriptionCompat = following % 128;
      if (following % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return settled;
    }
    
    static allSettled hashCode(createSpecializedTypeReference reference)
    {
      int current = IconCompatParcelizer;
      // This equals current + 1.
      int next = (current & 1) + (current | 1);
      MediaDescriptionCompat = next % 128;
      allSettled<DefaultDrmSessionManager$1> settled = reference.getType;
      if (next % 2 == 0) {
        int fault = 27 / 0;
      }
      // IconCompatParcelizer has not changed since the first step. This second result therefore
      // replaces the one just stored in MediaDescriptionCompat instead of building on it.
      int other = IconCompatParcelizer;
      int exclusive = other & ~0x31 | ~other & 0x31;
      int doubled = -(-((other & 0x31) << 1));
      // This reduces to other + 49.
      int following = ((exclusive | doubled) << 1) - (doubled ^ exclusive);
      MediaDescriptionCompat = following % 128;
      if (following % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return settled;
    }
    
    static allSettled toString(createSpecializedTypeReference reference)
    {
      int current = IconCompatParcelizer;
      // This equals current + 3. The step below adds 117.
      int next = (current ^ 3) + ((current & 3) << 1);
      MediaDescriptionCompat = next % 128;
      int parity = next % 2;
      allSettled<setTunnelingEnabled> settled = reference.hashCode;
      int other = MediaDescriptionCompat;
      int following = (other ^ 0x75) + ((other & 0x75) << 1);
      IconCompatParcelizer = following % 128;
      if (following % 2 != 0) {
        int fault = 44 / 0;
      }
      return settled;
    }
    
    static allSettled value(createSpecializedTypeReference reference)
    {
      int next = MediaDescriptionCompat + 98 - 1;
      IconCompatParcelizer = next % 128;
      int parity = next % 2;
      allSettled<CoroutineScope> settled = reference.ForegroundServiceStartNotAllowedException;
      int other = IconCompatParcelizer;
      // This reduces to other + 67.
      int following = ((other | 0x44) << 1) - (other ^ 0x44) + 0 - 1;
      MediaDescriptionCompat = following % 128;
      int followingParity = following % 2;
      // As in the other non-throwing accessors, the parities are computed but nothing branches on
      // them.
      return settled;
    }
    
    static allSettled write(createSpecializedTypeReference reference)
    {
      int current = IconCompatParcelizer;
      // This reduces to current + 91. The step below also adds 91.
      int next = ((current | 0x5b) << 1) - ~-(~current & 0x5b | current & ~0x5b) - 1;
      MediaDescriptionCompat = next % 128;
      int parity = next % 2;
      allSettled<CoroutineDispatcher> settled = reference.MediaBrowserCompat$ItemReceiver;
      int other = MediaDescriptionCompat;
      int exclusive = other & ~0x5b | ~other & 0x5b;
      int doubled = (other & 0x5b) << 1;
      int following = (exclusive ^ doubled) + ((doubled & exclusive) << 1);
      IconCompatParcelizer = following % 128;
      int followingParity = following % 2;
      return settled;
    }
    
    static final class value<T>
      implements allSettled<T>
    {
      private static int ServiceStartNotAllowedException = 1;
      private static int TargetApi;
      private final createSpecializedTypeReference SuppressLint;
      private final int value;
      
      /**
       * Only stores the owning reference and index. The counters are left untouched.
       */
      value(createSpecializedTypeReference reference, int index)
      {
        this.SuppressLint = reference;
        this.value = index;
      }
    }
  }
}
