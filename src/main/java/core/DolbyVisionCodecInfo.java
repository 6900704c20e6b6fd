/*
 * Turns the profile and level bytes of a codec configuration record into a profile number, a level
 * and a codec string. parse is the only way to build an instance, and it returns null for profiles
 * it does not map.
 */
package core;

import androidx.media3.common.util.ParsableByteArray;

public final class DolbyVisionCodecInfo {
  public final int level;
  public final String codec;
  public final int profile;
  public static DolbyVisionCodecInfo parse(ParsableByteArray csd) {
    csd.skipBytes(2);

    int profileIdc = csd.readUnsignedByte();
    // The profile is the top seven bits of the first byte read. The level takes five bits from the
    // next byte plus the first byte's low bit as bit 5, so bytes 0x10, 0x30 give profile 8, level
    // 6.
    int codecProfile = profileIdc >> 1;
    int codecLevel =
        (csd.readUnsignedByte() >> 3) & 0x1F | ((profileIdc & 1) << 5);
    String codec;
    switch (codecProfile) {
      case 4:
      case 5:
      case 7:
        codec = "dvhe";
        break;
      case 8:
        codec = "hev1";
        break;
      case 9:
        codec = "avc3";
        break;
      default:
        // Unknown profile idc.
        return null;
    }
    // Both numbers are padded to two digits, so profile 8, level 6 yields hev1.08.06 and profile
    // 5, level 13 yields dvhe.05.13.
    codec += ".0" + codecProfile + (codecLevel >= 10 ? "." : ".0") + codecLevel;
    return new DolbyVisionCodecInfo(codecProfile, codecLevel, codec);
  }

  private DolbyVisionCodecInfo(int profile, int level, String codec) {
    this.profile = profile;
    this.level = level;
    this.codec = codec;
  }
}
