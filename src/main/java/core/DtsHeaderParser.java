/*
 * Extracts format details, frame sizes and sample counts from the audio frame headers that
 * isDtsSyncWord recognizes: 16-bit or 14-bit words, each in big- or little-endian byte order.
 * parseFormat normalizes the header to big-endian 16-bit packing before reading bit fields, and it
 * byte-swaps and repacks only a copy, so the caller's array is left as it was. The getFrameSize
 * overloads and getSampleCount instead read fields straight from byte positions chosen by the
 * first byte, and no method keeps state between calls.
 */
package core;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableBitArray;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class DtsHeaderParser {
  /**
   * Values in thousands indexed by a 5-bit field; indexes 29 to 31 fall past the end, and
   * parseFormat maps them to -1.
   */
  private static final int[] BITRATES =
      {
          64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152,
          1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840,
          4096, 6144, 7680
      };
  /**
   * Indexed by the 6-bit arrangement field read in parseFormat.
   */
  private static final int[] CHANNELS_BY_ARRANGEMENT = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
  /**
   * Indexed by a 4-bit field; -1 marks codes with no sample rate, and parseFormat passes that
   * value on unchanged.
   */
  private static final int[] SAMPLE_RATES = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};

  public static Format parseFormat(
      byte[] headerData, String trackId, String language) {
    ParsableBitArray headerBits;
    // A leading 0x7F means big-endian 16-bit words, which are read as they are.
    if (headerData[0] == (byte) 0x7F) {
      headerBits = new ParsableBitArray(headerData);
    } else {
      headerData = Arrays.copyOf(headerData, headerData.length);
      // (byte) (0xFF & 0xFE) is just 0xFE. Little-endian input of either word size is swapped
      // pairwise, so a leading FE 7F becomes 7F FE and FF 1F becomes 1F FF.
      boolean needsByteOrdering = headerData[0] == (byte) (0xFF & 0xFE) || headerData[0] == (byte) 0xFF;
      if (needsByteOrdering) {
        for (int i = 0; i < headerData.length - 1; i += 2) {
          byte temp = headerData[i];
          headerData[i] = headerData[i + 1];
          headerData[i + 1] = temp;
        }
      }
      headerBits = new ParsableBitArray(headerData);
      if (headerData[0] == 0x1F) {
        // 14-bit words: drop the top two bits of each 16-bit word.
        ParsableBitArray reverseHeaderBits = new ParsableBitArray(headerData);
        // headerBits writes into the same array that reverseHeaderBits reads. Each 16 bits read
        // yields only 14 bits written, so writes never overtake unread data.
        while (reverseHeaderBits.bitsLeft() >= 16) {
          reverseHeaderBits.skipBits(2);
          headerBits.putInt(reverseHeaderBits.readBits(14), 14);
        }
      }
      // Rewinds to the start of the normalized bytes before the field reads below.
      headerBits.reset(headerData);
    }
    // Skips the first 60 header bits, which begin with the 32-bit sync word.
    headerBits.skipBits(60);
    int channelCount = CHANNELS_BY_ARRANGEMENT[headerBits.readBits(6)];
    int sampleRate = SAMPLE_RATES[headerBits.readBits(4)];
    int bitrateIndex = headerBits.readBits(5);
    // Example: index 8 gives 512 * 1000 / 2 = 256000.
    int bitrate = bitrateIndex >= BITRATES.length ? -1 : (BITRATES[bitrateIndex] * 1000) / 2;
    headerBits.skipBits(10);
    // Any nonzero value in this 2-bit field adds one channel to the arrangement count.
    int channelCountModifier = headerBits.readBits(2) > 0 ? 1 : 0;
    Format.ServiceStartNotAllowedException builder = new Format.ServiceStartNotAllowedException();
    builder.getType = trackId;
    builder.MediaParser$SeekableInputReader = "audio/vnd.dts";
    builder.ForegroundServiceStartNotAllowedException = bitrate;
    builder.ServiceStartNotAllowedException = channelCount + channelCountModifier;
    builder.MediaBrowserCompat$ItemReceiver = sampleRate;
    builder.TypeReference = null;
    builder.TypeReference$SpecializedBaseTypeReference = language;
    return new Format(builder, (byte) 0);
  }

  /**
   * Builds a 7-bit value from bits whose byte positions depend on the layout, then returns (value
   * + 1) * 32. For example, the default layout with data[4] = 0x01 and data[5] = 0xFC gives 64 |
   * 63 = 127, and (127 + 1) << 5 = 4096.
   */
  public static int getFrameSize(byte[] data) {
    int firstByte = data[0];
    int mostSignificantBit;
    int leastSignificantBit;
    switch (firstByte) {
      // The little-endian 16-bit layout reads the default layout's two bytes in swapped order.
      case (byte) 0xFE:
        mostSignificantBit = ((data[5] & 1) << 6) & 0xFF;
        leastSignificantBit = (data[4] & 0xFC) & 0xFF;
        break;
      case 0x1F:
        mostSignificantBit = ((data[5] & 0x07) << 4) & 0xFF;
        leastSignificantBit = (data[6] & 0x3C) & 0xFF;
        break;
      case (byte) 0xFF:
        mostSignificantBit = ((data[4] & 0x07) << 4) & 0xFF;
        leastSignificantBit = (data[7] & 0x3C) & 0xFF;
        break;
      default:
        mostSignificantBit = ((data[4] & 1) << 6) & 0xFF;
        leastSignificantBit = (data[5] & 0xFC) & 0xFF;
        break;
    }
    return ((mostSignificantBit | (leastSignificantBit >> 2)) + 1) << 5;
  }

  /**
   * Same computation as the array overload, but offsets are relative to the buffer's position, and
   * absolute gets leave that position unmoved.
   */
  public static int getFrameSize(ByteBuffer data) {
    // Three fixed 32-bit values at absolute index 0 return sizes of 1024 or 4096 without any field
    // parsing.
    if (data.getInt(0) == -233094848 || data.getInt(0) == -398277519) {
        return 1024;
    }
    else if (data.getInt(0) == 622876772)
        return 4096;

    int position = data.position();
    int firstByte = data.get(position);

    int mostSignificantBit;
    int leastSignificantBit;
    switch (firstByte) {
      case (byte) 0xFE:
        mostSignificantBit = ((data.get(position + 5) & 1) << 6) & 0XFF;
        leastSignificantBit = (data.get(position + 4) & 0xFC) & 0xFF;
        break;
      case 0x1F:
        mostSignificantBit = ((data.get(position + 5) & 0x07) << 4) & 0xFF;
        leastSignificantBit = (data.get(position + 6) & 0x3C) & 0xFF;
        break;
      case (byte) 0xFF:
        mostSignificantBit = ((data.get(position + 4) & 0x07) << 4) & 0xFF;
        leastSignificantBit = (data.get(position + 7) & 0x3C) & 0xFF;
        break;
      default:
        mostSignificantBit = ((data.get(position + 4) & 1) << 6) & 0xFF;
        leastSignificantBit = (data.get(position + 5) & 0xFC) & 0xFF;
        break;
    }
    return ((mostSignificantBit | (leastSignificantBit >> 2)) + 1) << 5;
  }

  /**
   * Assembles a 14-bit field from two bits, one byte and four more bits at layout-specific
   * positions, then adds one. For example, the default layout with data[5] & 3 = 0, data[6] = 0x0F
   * and data[7] = 0x30 gives 240 + 3 + 1 = 244.
   */
  public static int getSampleCount(byte[] data) {
    int numSamples;
    int firstByte = data[0];
    boolean shouldDecreaseSamples = false;
    switch (firstByte) {
      case (byte) 0xFE:
        numSamples = (((data[4] & 3) << 12) | ((data[7] & 0xFF) << 4)) & 0x7FFFF;
        numSamples += ((data[6] & 0xF0) >> 4) + 1;
        break;
      case 0x1F:
        numSamples = (((data[6] & 3) << 12) | ((data[7] & 0xFF) << 4)) & 0x7FFFF;
        numSamples += ((data[8] & 0x3C) >> 2) + 1;
        shouldDecreaseSamples = true;
        break;
      case (byte) 0xFF:
        numSamples = (((data[7] & 3) << 12) | ((data[6] & 0xFF) << 4)) & 0x7FFFF;
        numSamples += ((data[9] & 0x3C) >> 2) + 1;
        shouldDecreaseSamples = true;
        break;
      default:
        numSamples = (((data[5] & 3) << 12) | ((data[6] & 0xFF) << 4)) & 0x7FFFF;
        numSamples += ((data[7] & 0xF0) >> 4) + 1;
        break;
    }
    // The 14-bit layouts scale the count by 16/14 with integer division, so 244 becomes 3904 / 14
    // = 278.
    if (shouldDecreaseSamples) {
      numSamples = (numSamples * 16) / 14;
    }
    return numSamples;
  }

  /**
   * Accepts the big-endian 16-bit sync word, its byte-swapped form, and the 14-bit packed sync
   * word in both byte orders.
   */
  public static boolean isDtsSyncWord(int possibleSyncword)
  {
    return possibleSyncword == 0x7FFE8001
            || possibleSyncword == 0xfe7f0180
            || possibleSyncword == 0x1FFFE800
            || possibleSyncword == 0xff1f00e8;
  }
}
