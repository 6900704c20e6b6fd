/*
 * Finds the largest video size any encoder reports for a MIME type: it walks the list from
 * codecInfos(), keeps encoders that list the type, reads the upper supported width and height of
 * each, and holds the best so far. Two static counters, seedA and seedB, are stepped on every
 * call, and their parity decides whether some branches run. The profile checks read and write
 * these same counters, so which branches run depends on the order of all earlier calls.
 */
package o;

import android.media.MediaCodecInfo;
import android.util.Size;
import java.util.Iterator;
import java.util.List;

public final class CodecSizes {
  // Counters stepped on every call; their parity picks the branches below.
  private static int seedA;
  private static int seedB;
  private static List<String> supportedNames;

  private static final boolean isSupportedProfile(MediaCodecInfo.CodecProfileLevel p) {
    int b = seedA;
    // (b & 57) + (b | 57) equals b + 57. For seedA = 4 that is 0 + 61 = 61, so seedB becomes 61.
    // Every counter update here is such an addition of a positive constant, reduced mod 128, so
    // the counters stay between 0 and 127.
    int a = (b & 57) + (b | 57);
    seedB = a % 128;
    int a2 = p.profile;
    boolean z = true;
    if (a2 != 2) {
      int b2 = seedA;
      int a3 = (b2 & 3) + (b2 | 3);
      seedB = a3 % 128;
      // The second accepted profile value depends on the parity of seedA + 3. Even accepts 12995
      // and odd accepts 4096.
      boolean excluded = a3 % 2 == 0 ? a2 != 12995 : a2 != 4096;
      // Profiles 2 and 8192 are accepted on either parity. Any other value sets z to false.
      if (excluded && a2 != 8192) {
        int b3 = seedB;
        int a4 = (b3 ^ 57) + ((b3 & 57) << 1);
        seedA = a4 % 128;
        z = false;
      }
    }
    if (z) {
      int b3 = seedB;
      int a4 = ((b3 | 121) << 1) - (b3 ^ 121);
      seedA = a4 % 128;
    }
    int b5 = seedA;
    int i5 = ((b5 | 65) << 1) - (b5 ^ 65);
    seedB = i5 % 128;
    if (i5 % 2 == 0) {
      // throws NullPointerException on this branch
      int length = ((Object[]) null).length;
    }
    return z;
  }

  private static final boolean isSpecialProfile(MediaCodecInfo.CodecProfileLevel p) {
    int b = seedA;
    int a2 = b + 31;
    seedB = a2 % 128;
    // Only profile 16 matches. Both branches only step the counters and do not change z.
    boolean z = p.profile == 16;
    if (!z) {
      int b2 = seedA;
      int c2 = (b2 & 53) << 1;
      int a4 = (b2 ^ 53) + c2;
      seedB = a4 % 128;
    } else {
      int b3 = seedA;
      int a5 = ((b3 | 94) << 1) - (b3 ^ 94) - 1;
      seedB = a5 % 128;
      int b4 = seedB;
      int a6 = ((b4 | 113) << 1) - (b4 ^ 113);
      seedA = a6 % 128;
    }
    int a7 = seedA + 33 - 1 - 1;
    seedB = a7 % 128;
    return z;
  }

  public static final Size largestSize(String mimetype) {
    Iterator<MediaCodecInfo> it;
    NullChecks.checkParameterNotNull(mimetype, "");
    List<MediaCodecInfo> list = codecInfos();
    // Starting from 0x0 lets the first matching encoder replace it. If no encoder matches, 0x0 is
    // returned.
    Size createInstance = new Size(0, 0);
    int b = seedA;
    int a = ((b | 83) << 1) - (b ^ 83);
    seedB = a % 128;
    if (a % 2 == 0) {
      it = list.iterator();
      // throws NullPointerException on this branch
      int length = ((Object[]) null).length;
    } else {
      it = list.iterator();
    }
    while (it.hasNext()) {
      int b2 = seedA;
      int a2 = ((b2 | 97) << 1) - (b2 ^ 97);
      seedB = a2 % 128;
      MediaCodecInfo mediaCodecInfo = it.next();
      if (!mediaCodecInfo.isEncoder()) {
        continue;
      }
      int b3 = seedA;
      int a3 = (b3 & 115) + (b3 | 115);
      seedB = a3 % 128;
      String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
      NullChecks.checkNotNull(supportedTypes, "");
      Object[] os = supportedTypes;
      if (a3 % 2 == 0) {
        // throws NullPointerException on this branch
        ((Object) null).hashCode();
      }
      int b4 = seedA;
      int a4 = (b4 & 54) + (b4 | 54) - 1;
      seedB = a4 % 128;
      NullChecks.checkParameterNotNull(os, "");
      // A negative index means this encoder does not list mimetype, so it is skipped.
      int index = ArraySearch.indexOf(os, mimetype);
      if (a4 % 2 == 0) {
        // throws ArithmeticException on this branch
        int i18 = 73 / 0;
      }
      boolean found;
      if (index >= 0) {
        int b6 = seedB;
        int a6 = ((b6 | 93) << 1) - (b6 ^ 93);
        seedA = a6 % 128;
        found = true;
      } else {
        int b5 = seedA + 91 - 1;
        int a5 = b5 - 1;
        seedB = a5 % 128;
        found = false;
      }
      if (!found) {
        continue;
      }
      int b7 = seedB;
      int a7 = (b7 ^ 3) + ((b7 & 3) << 1);
      seedA = a7 % 128;
      MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(mimetype);
      // Only the upper ends of the width and height ranges are used. Each is read on its own from
      // the video capabilities.
      Integer upperWidth = capabilitiesForType.getVideoCapabilities().getSupportedWidths().getUpper();
      int a8 = seedA + 112 - 1;
      seedB = a8 % 128;
      NullChecks.checkNotNull(upperWidth, "");
      int intValue = ((Number) upperWidth).intValue();
      int b10 = seedB;
      int a10 = (b10 ^ 69) + ((b10 & 69) << 1);
      seedA = a10 % 128;
      Integer upperHeight = capabilitiesForType.getVideoCapabilities().getSupportedHeights().getUpper();
      NullChecks.checkNotNull(upperHeight, "");
      Size size = new Size(intValue, ((Number) upperHeight).intValue());
      int b11 = seedB;
      int a11 = (b11 & 79) + (b11 | 79);
      seedA = a11 % 128;
      if (a11 % 2 != 0) {
        // throws NullPointerException on this branch
        ((Object) null).hashCode();
      }
      // A candidate replaces the best only if neither dimension is smaller. So 1920x1080 followed
      // by 1280x2160 keeps 1920x1080, while an equal size replaces the earlier one.
      if (size.getWidth() < createInstance.getWidth()) {
        continue;
      }
      int a12 = seedB + 32 - 1;
      seedA = a12 % 128;
      if (a12 % 2 != 0) {
        // throws NullPointerException on this branch
        int length = ((Object[]) null).length;
      }
      if (size.getHeight() < createInstance.getHeight()) {
        continue;
      }
      int b13 = seedB;
      int a13 = (b13 & 19) + (b13 | 19);
      seedA = a13 % 128;
      createInstance = size;
    }
    int b14 = seedA;
    int a14 = ((b14 | 87) << 1) - (b14 ^ 87);
    seedB = a14 % 128;
    if (a14 % 2 == 0) {
      // throws NullPointerException on this branch
      int length = ((Object[]) null).length;
    }
    // When sizes cannot be ordered, the result depends on list order. For example, 100x200
    // followed by 200x100 keeps 100x200, because the second is smaller in height.
    return createInstance;
  }
}
