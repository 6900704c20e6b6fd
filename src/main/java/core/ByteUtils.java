/*
 * Static byte helpers: bounds checks for offset and count ranges, byte-array range comparison, hex
 * formatting of bytes and ints, byte-order swaps, and a shared cursor paired with a sentinel that
 * means "use the whole array". Two static counters, stateA and stateB, are advanced modulo 128 by
 * most public methods, and the parity of the new value picks between two code paths in several of
 * them. A private decoder turns char inputs into strings using key fields set by initKeys and
 * helper methods looked up by reflection and cached in ClassResolver.methodCache. The static
 * initializer runs initKeys before anything else, so the keys are set before any decoding.
 */
package core;

import o.DecoderState;
import o.ClassResolver;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ByteUtils {
   /**
    * Key fields written only by initKeys; decodeChars XORs each with the same long mask before
    * folding it into every output char.
    */
   private static long longKey;
   private static int intKey;
   private static char charKey;
   public static final byte[] encodedBytes = new byte[]{};
   public static final int encodedLength = 41;
   /**
    * Counter pair touched only inside decodeChars; it is independent of stateA and stateB.
    */
   private static int cursorBase = 0;
   private static int cursorNext = 1;
   /**
    * Counters shared by all public methods; each update keeps the stored value in the range 0 to
    * 127.
    */
   private static int stateA = 0;
   private static int stateB = 1;
   /**
    * Single cursor handed out by getSharedInstance; replaceIfShared compares against it by
    * identity.
    */
   private static final DataBuffer.Cursor sharedInstance;
   /**
    * Marker position; resolveLength maps a position equal to it to the array's full length.
    */
   private static final int sentinel;

   static {
      initKeys();
      sharedInstance = new DataBuffer.Cursor();
      sentinel = -1234567890;
      // Seeds stateB from stateA, giving (0 + 103) % 128 = 103 on first load.
      stateB = (stateA + 103) % 128;
   }

   public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
      // ORing offset and byteCount gives a negative long if either one is negative, so one
      // comparison rejects both; for example offset = -1 fails here and falls through to the
      // throw.
      if ((offset | byteCount) >= 0L && offset <= size) {
         int next = stateA + 57;
         stateB = next % 128;
         // On the odd path this checks that the range fits: with size = 10 and offset = 4,
         // byteCount = 6 passes and 7 throws. On the even path the product size * offset is
         // compared instead.
         if (next % 2 == 0 ? size * offset >= byteCount : size - offset >= byteCount) {
            next = stateA + 53;
            stateB = next % 128;
            int parity = next % 2;
            return;
         }
      }

      // Every failed check ends here, and the message reports all three inputs.
      StringBuilder message = (new StringBuilder("size=")).append(size).append(" offset=").append(offset).append(" byteCount=");
      throw new ArrayIndexOutOfBoundsException(message.append(byteCount).toString());
   }

   /**
    * Compares byteCount bytes of first from firstOffset with second from secondOffset and returns
    * false at the first difference. A byteCount of zero or less skips the loop and returns true,
    * and range limits are left to normal array indexing.
    */
   public static final boolean rangeEquals(byte[] first, int firstOffset, byte[] second, int secondOffset, int byteCount) {
      ParamChecks.checkParameter(first, "");
      ParamChecks.checkParameter(second, "");

      for (int index = 0; index < byteCount; index++) {
         int next = stateB + 61;
         stateA = next % 128;
         boolean mismatch;
         if (next % 2 != 0) {
            mismatch = first[index >>> firstOffset] != second[index >>> secondOffset];
         } else {
            // Even path: element-by-element comparison at matching offsets.
            mismatch = first[index + firstOffset] != second[index + secondOffset];
         }

         if (mismatch) {
            next = stateB + 61;
            stateA = next % 128;
            int parity = next % 2;
            return false;
         }
      }

      return true;
   }

   /**
    * Formats one byte as two hex digits, high nibble first.
    */
   public static final String byteToHex(byte value) {
      char[] result = new char[2];
      // The shift sign-extends negative bytes, but masking with 0xf keeps four bits: for (byte)
      // 0xAB, -85 >> 4 is -6, and -6 & 0xf is 10, so the table indices are 10 and then 11.
      result[0] = HexDigits.getDigits()[value >> 4 & 0xf];
      result[1] = HexDigits.getDigits()[value & 0xf];
      ParamChecks.checkParameter(result, "");
      String hex = new String(result);
      int next = stateB + 35;
      stateA = next % 128;
      int parity = next % 2;
      return hex;
   }

   /**
    * Formats a nonzero int as hex digits with leading zeros removed. A zero value skips formatting
    * and takes the decoder path below.
    */
   public static final String intToHex(int value) {
      int next = stateB + 69;
      stateA = next % 128;
      zero: {
         if (next % 2 == 0) {
            if (value == 0) {
               break zero;
            }
         } else {
            int length = ((Object[]) null).length;
            if (value == 0) {
               break zero;
            }
         }

         // Splits the value into eight nibbles, most significant first; 0x1F gives indices
         // 0,0,0,0,0,0,1,15.
         char[] digits = {HexDigits.getDigits()[value >> 28 & 0xf], HexDigits.getDigits()[value >> 24 & 0xf],
               HexDigits.getDigits()[value >> 20 & 0xf], HexDigits.getDigits()[value >> 16 & 0xf],
               HexDigits.getDigits()[value >> 12 & 0xf], HexDigits.getDigits()[value >> 8 & 0xf],
               HexDigits.getDigits()[value >> 4 & 0xf], HexDigits.getDigits()[value & 0xf]};

         // Skip leading zero digits
         int start;
         // Leaves start at the first digit that is not '0'; for 0x1F that is 6, so the result is
         // built from the last two chars.
         for (start = 0; start < 8; start++) {
            int step = stateA + 95;
            stateB = step % 128;
            int parity = step % 2;
            if (digits[start] != '0') {
               break;
            }

            step = stateA + 51;
            stateB = step % 128;
            parity = step % 2;
         }

         ParamChecks.checkParameter(digits, "");
         ListBounds.Checker checker = ListBounds.CHECKER;
         ListBounds.Checker.checkRange(start, 8, 8);
         return new String(digits, start, 8 - start);
      }

      // Zero case: the string comes from decodeChars on a one-char input and is interned.
      next = stateB + 19;
      stateA = next % 128;
      if (next % 2 != 0) {
         long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
         // The seed depends on the sign (-1, 0 or 1) of the global action key timeout, scaled by
         // 25215.
         char seed = (char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) * 25215);
         char[] input = {'\u4aa1'};
         char[] firstKey = {};
         long nanos = SystemClock.elapsedRealtimeNanos();
         // The offset depends on the sign of the elapsed-realtime clock, so it is computed fresh
         // on each call.
         int offset = 1737604888 >> (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
         char[] secondKey = {};
         Object[] out = new Object[1];
         decodeChars(seed, input, firstKey, offset, secondKey, out);
         return ((String) out[0]).intern();
      }

      long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      // The seed on this path is 19750 minus the timeout's sign.
      char seed = (char) (19750 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
      char[] input = {'\u4aa1'};
      char[] firstKey = {};
      long nanos = SystemClock.elapsedRealtimeNanos();
      int offset = 1737604888 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
      char[] secondKey = {};
      Object[] out = new Object[1];
      decodeChars(seed, input, firstKey, offset, secondKey, out);
      return ((String) out[0]).intern();
   }

   /**
    * Returns the single cursor built in the static initializer and advances the counters along the
    * way.
    */
   public static final DataBuffer.Cursor getSharedInstance() {
      int next = stateB + 109;
      stateA = next % 128;
      int parity = next % 2;
      DataBuffer.Cursor instance = sharedInstance;
      next = stateB + 63;
      stateA = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[]) null).length;
         return instance;
      }

      return instance;
   }

   /**
    * If the argument is the shared cursor itself, a new Cursor is returned in its place; any other
    * cursor is returned unchanged. The test is by identity, not equality.
    */
   public static final DataBuffer.Cursor replaceIfShared(DataBuffer.Cursor cursor) {
      int next = stateB + 39;
      stateA = next % 128;
      replace: {
         if (next % 2 != 0) {
            ParamChecks.checkParameter(cursor, "");
            DataBuffer.Cursor shared = sharedInstance;
            ((Object) null).hashCode();
            if (cursor != shared) {
               break replace;
            }
         } else {
            ParamChecks.checkParameter(cursor, "");
            if (cursor != sharedInstance) {
               break replace;
            }
         }

         // Reached only when the argument is the shared instance.
         cursor = new DataBuffer.Cursor();
      }

      next = stateA + 83;
      stateB = next % 128;
      if (next % 2 != 0) {
         return cursor;
      }

      int length = ((Object[]) null).length;
      return cursor;
   }

   /**
    * Exposes the fixed sentinel value -1234567890 to callers.
    */
   public static final int getSentinel() {
      int next = stateB + 65;
      stateA = next % 128;
      int parity = next % 2;
      int result = sentinel;
      next = stateA + 119;
      stateB = next % 128;
      if (next % 2 == 0) {
         int length = ((Object[]) null).length;
         return result;
      }

      return result;
   }

   /**
    * Checks the sequence parameter, then returns 64 whenever the sentinel differs from 64, which
    * holds for its fixed value.
    */
   public static final int lengthOf(ByteSequence sequence) {
      int next = stateB + 87;
      stateA = next % 128;
      int parity = next % 2;
      ParamChecks.checkParameter(sequence, "");
      if (64 != sentinel) {
         return 64;
      }

      next = stateB + 43;
      stateA = next % 128;
      if (next % 2 != 0) {
         int size = sequence.getSize();
         int length = ((Object[]) null).length;
         return size;
      }

      return sequence.getSize();
   }

   /**
    * On the odd path this reverses the four bytes: 0x11223344 gives high = 0x44000000, and rest
    * ORs 0x330000, 0x11 and 0x2200, so the result is 0x44332211.
    */
   public static final int mixBits(int value) {
      int next = stateA + 119;
      stateB = next % 128;
      int high;
      int rest;
      if (next % 2 == 0) {
         high = (value & 0x4dd5) >> 68;
         rest = (value ^ 0xff00) - 107 & ((value ^ 0xff000000) >> 82 ^ (0xff0000 & value) >>> 89);
      } else {
         high = (value & 0xff) << 24;
         rest = (value & 0xff00) << 8 | ((value & ~0xffffff) >>> 24 | (0xff0000 & value) >>> 8);
      }

      return rest | high;
   }

   /**
    * Returns position unchanged unless it equals the sentinel, in which case it returns the
    * array's length.
    */
   public static final int resolveLength(byte[] array, int position) {
      int next = stateA + 3;
      stateB = next % 128;
      int parity = next % 2;
      ParamChecks.checkParameter(array, "");
      if (position != sentinel) {
         return position;
      }

      next = stateA + 31;
      stateB = next % 128;
      int length;
      if (next % 2 != 0) {
         length = array.length;
      } else {
         length = array.length;
         int crash = 37 / 0;
      }

      return length;
   }

   /**
    * Swaps the two bytes of a short: 0x1234 becomes 0x3412.
    */
   public static final short reverseShortBytes(short value) {
      int next = stateA + 69;
      stateB = next % 128;
      int parity = next % 2;
      // Masking to 16 bits stops a negative short from sign-extending, so (short) 0xABCD still
      // comes out as 0xCDAB.
      int bits = value & 0xffff;
      short swapped = (short) ((bits & 0xff00) >>> 8 | (bits & 0xff) << 8);
      next = stateB + 43;
      stateA = next % 128;
      if (next % 2 != 0) {
         int crash = 12 / 0;
         return swapped;
      }

      return swapped;
   }

   /**
    * Called first by the static initializer, so the keys are set before decodeChars can run.
    */
   static void initKeys() {
      intKey = 1321307392;
      charKey = '\u6d69';
      longKey = -1507153178745795328L;
   }

   // Decodes an obfuscated string with helper methods resolved and cached through reflection
   private static void decodeChars(char seed, char[] input, char[] firstKey, int offset, char[] secondKey, Object[] out) {
      try {
         // The state object is shared with every reflected helper; they read and advance its index
         // and current fields across iterations.
         DecoderState state = new DecoderState();
         int firstLength = firstKey.length;
         char[] firstBuffer = new char[firstLength];
         int secondLength = secondKey.length;
         char[] secondBuffer = new char[secondLength];
         // Works on copies, so the caller's key arrays stay unmodified.
         System.arraycopy(firstKey, 0, firstBuffer, 0, firstLength);
         System.arraycopy(secondKey, 0, secondBuffer, 0, secondLength);
         // Applies seed to the first entry and offset to the third before the loop starts.
         firstBuffer[0] ^= seed;
         secondBuffer[2] += (char) offset;
         int inputLength = input.length;
         char[] decoded = new char[inputLength];
         state.index = 0;
         int next = cursorBase + 85;
         cursorNext = next % 128;
         int parity = next % 2;

         // One output char per input char, in order, driven by state.index.
         while (state.index < inputLength) {
            int firstIndex;
            try {
               Object[] args = {state};
               // Each helper Method is cached under a fixed int id, so its class and name are
               // resolved only on the first miss.
               Object method = ClassResolver.methodCache.get(-1681995545);
               if (method == null) {
                  Class type = (Class) ClassResolver.resolveClass(13
                        - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) (7348 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                        632 - ExpandableListView.getPackedPositionType(0L));
                  byte low = (byte) -encodedBytes[1];
                  byte high = (byte) (low + 1);
                  Object[] name = new Object[1];
                  decodeString(low, high, (byte) (high + 2), name);
                  // The helper takes a single Object, which is the shared state.
                  method = type.getMethod((String) name[0], Object.class);
                  ClassResolver.methodCache.put(-1681995545, method);
               }

               firstIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // Method.invoke wraps a helper's exception, so the cause is rethrown when present
               // to surface the helper's own exception.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            int secondIndex;
            try {
               Object[] args = {state};
               Object method = ClassResolver.methodCache.get(418366994);
               if (method == null) {
                  long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  Class type = (Class) ClassResolver.resolveClass((packedPosition
                        < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11,
                        (char) (ExpandableListView.getPackedPositionType(0L) + 43339),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 659);
                  byte low = (byte) -encodedBytes[1];
                  byte high = (byte) encodedBytes[1];
                  Object[] name = new Object[1];
                  decodeString(low, (byte) (low + 1), high, name);
                  method = type.getMethod((String) name[0], Object.class);
                  ClassResolver.methodCache.put(418366994, method);
               }

               secondIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            // Uses state.index % 4, cycling through the first four entries of firstBuffer.
            int scaled = firstBuffer[state.index % 4] * 32718;
            char picked = secondBuffer[firstIndex];
            try {
               Object[] args = new Object[3];
               args[2] = (int) picked;
               args[1] = scaled;
               args[0] = state;
               Object method = ClassResolver.methodCache.get(1969263033);
               if (method == null) {
                  int classSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
                  float minVolume = AudioTrack.getMinVolume();
                  Class type = (Class) ClassResolver.resolveClass(classSeed,
                        (char) (57014 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        Color.blue(0) + 669);
                  byte low = (byte) -encodedBytes[1];
                  byte high = (byte) (low + 1);
                  Object[] name = new Object[1];
                  decodeString(low, high, (byte) high, name);
                  // This helper takes the state plus two ints and returns nothing; its effect is
                  // on the state.
                  method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                  ClassResolver.methodCache.put(1969263033, method);
               }

               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            int scaledSecond = firstBuffer[secondIndex] * 32718;
            char pickedSecond = secondBuffer[firstIndex];
            char mixed;
            try {
               Object[] args = new Object[2];
               args[1] = (int) pickedSecond;
               args[0] = scaledSecond;
               Object method = ClassResolver.methodCache.get(1129069735);
               if (method == null) {
                  int classSeed = TextUtils.getOffsetAfter("", 0) + 17;
                  char charSeed = (char) (47905 - ExpandableListView.getPackedPositionGroup(0L));
                  long nanos = SystemClock.elapsedRealtimeNanos();
                  Class type = (Class) ClassResolver.resolveClass(classSeed, charSeed,
                        (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 879);
                  byte low = (byte) -encodedBytes[1];
                  byte high = (byte) (low + 1);
                  Object[] name = new Object[1];
                  decodeString(low, high, (byte) (high + 3), name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ClassResolver.methodCache.put(1129069735, method);
               }

               // The fourth helper combines the two ints into the char that replaces an entry in
               // secondBuffer.
               mixed = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            // The buffers are updated in place, so later iterations see the mixed values.
            secondBuffer[secondIndex] = mixed;
            firstBuffer[secondIndex] = state.current;
            int position = state.index;
            char inputChar = input[state.index];
            // The output char XORs the updated buffer entry, the input char and the three masked
            // key fields; the cast keeps the low 16 bits.
            decoded[position] = (char) (int) (firstBuffer[secondIndex] ^ inputChar
                  ^ (longKey ^ 0xeb15842b4ec18d00L)
                  ^ (int) (intKey ^ 0xeb15842b4ec18d00L)
                  ^ (char) (int) (charKey ^ 0xeb15842b4ec18d00L));
            // Advanced only after the output char is stored, so the helpers see the same index for
            // the whole iteration.
            state.index++;
         }

         String result = new String(decoded);
         next = cursorBase + 39;
         cursorNext = next % 128;
         parity = next % 2;
         out[0] = result;
      } catch (Throwable thrown) {
         // Rethrows any throwable, including checked ones, without declaring it.
         throw sneakyThrow(thrown);
      }
   }

   // Builds a method name from the encoded byte table
   private static void decodeString(byte indexSeed, int length, byte valueSeed, Object[] out) {
      // Produces length * 4 + 1 bytes. The first byte is 110 - valueSeed, and each later byte
      // subtracts the next source byte, read from indexSeed + 5 onward, from the running value.
      byte[] source = encodedBytes;
      int current = 110 - valueSeed;
      int index = indexSeed + 4;
      int size = length * 4 + 1;
      byte[] result = new byte[size];
      int position;
      if (source == null) {
         position = 0;
         current = -index + current;
      } else {
         position = 0;
      }

      while (true) {
         int nextPosition = position + 1;
         result[position] = (byte) current;
         index++;
         // Stops once size bytes are written, so the final source read is skipped.
         if (nextPosition == size) {
            // This constructor takes each char's low byte from the array and its high byte from
            // the second argument, here 0, so each char is the byte value & 0xff.
            out[0] = new String(result, 0);
            return;
         }

         byte step = source[index];
         position = nextPosition;
         current = -step + current;
      }
   }

   /**
    * The cast to T is erased at runtime, so the original throwable escapes unchanged without a
    * throws clause; the RuntimeException return type lets callers write throw sneakyThrow(e).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
