/*
 * Builds six Charset constants at class load: five from standard names and one whose name is
 * decoded at run time. decodeString prepares characters with a key, then rewrites each character
 * from index 4 on through a method found by reflection and cached in DynamicLoader.methodCache.
 * buildLookupName produces that method's name from encodedData. The static block sets encodedData
 * and decodeKey before the decode runs, and reflective failures are unwrapped and rethrown
 * unchecked.
 */
package app;

import o.CipherState;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class EncodedStrings {
   public static final byte[] encodedData;
   public static final int encodedLength = 41;
   /**
    * Mixed into prepareChars and passed to every per-character call; it stays zero until
    * initDecodeKey runs, so that call must come before any decode.
    */
   private static long decodeKey;
   private static int rotationSeed = 0;
   private static int rotationIndex = 1;
   private static int cursor = 0;
   private static int step = 1;
   public static final Charset asciiCharset = Charset.forName("US-ASCII");
   public static final Charset latin1Charset = Charset.forName("ISO-8859-1");
   public static final Charset internedCharset;
   public static final Charset utf16beCharset;
   public static final Charset utf16leCharset;
   public static final Charset utf16Charset;

   // Decodes the given characters; every character from index 4 on is decoded through
   // reflectively loaded helpers, and the result (without the first 4) is stored in array[0].
   private static void decodeString(int sz, char[] encoded, Object[] array) {
      try {
         CipherState state = new CipherState();
         // The prepared array needs at least 4 characters: the first 4 act only as an XOR mask and
         // are dropped from the result, and the String constructor at the end throws if fewer
         // exist.
         char[] chars = CipherState.prepareChars(decodeKey ^ 0x671a81b121bbaecL, encoded, sz);
         state.position = 4;

         // The ternary yields 50 while position is below chars.length and 46 otherwise, so the
         // loop runs exactly while position < chars.length.
         while ((state.position < chars.length ? 50 : '.') != 46) {
            int next = rotationSeed + 51;
            rotationIndex = next % 128;
            int parity = next % 2;
            state.offset = state.position - 4;
            int index = state.position;
            // Each character is XORed with one of the first four in turn; for example, position 6
            // uses chars[2].
            long mixed = chars[state.position] ^ chars[state.position % 4];
            long offset = state.offset;
            long key = decodeKey;
            char decoded;

            try {
               Object[] args = new Object[3];
               args[2] = key;
               args[1] = offset;
               args[0] = mixed;
               // The method is looked up once under this fixed id and reused from the cache on
               // later passes and calls.
               Object method = DynamicLoader.methodCache.get(1824009947);
               if (method == null) {
                  // getMirror('0') returns '0', so the char argument is 0, and
                  // MeasureSpec.getSize(0) is 0, so the last argument is 736.
                  Class<?> type = (Class<?>) DynamicLoader.loadClass(11 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) (48 - AndroidCharacter.getMirror('0')), 736 - View.MeasureSpec.getSize(0));
                  byte zero = (byte) 0;
                  byte zeroCopy = zero;
                  Object[] name = new Object[1];
                  buildLookupName(zero, zeroCopy, zeroCopy, name);
                  method = type.getMethod((String) name[0], long.class, long.class, long.class);
                  DynamicLoader.methodCache.put(1824009947, method);
               }
               decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // Reflection wraps errors from the invoked method, so the cause is rethrown to
               // surface the original exception.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            chars[index] = decoded;

            try {
               // Nothing else in the loop changes state.position, so the loop ends only if this
               // call moves it to chars.length or throws.
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = DynamicLoader.methodCache.get(1140231318);
               if (method == null) {
                  // getMirror('0') - 35 gives 13, and a positive uptime makes the last argument
                  // 619.
                  int classId = AndroidCharacter.getMirror('0') - 35;
                  char marker = (char) (24416 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                  long uptimeMillis = SystemClock.uptimeMillis();
                  method = ((Class<?>) DynamicLoader.loadClass(classId, marker,
                        620 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                        .getMethod("", Object.class, Object.class);
                  DynamicLoader.methodCache.put(1140231318, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }

         // Keeps only the decoded characters after the 4-character mask.
         String result = new String(chars, 4, chars.length - 4);
         int next = rotationSeed + 65;
         rotationIndex = next % 128;
         int parity = next % 2;
         array[0] = result;
      } catch (Throwable throwable) {
         // Lets checked exceptions from reflection escape a method that declares none.
         throw rethrowUnchecked(throwable);
      }
   }

   static void initDecodeKey() {
      decodeKey = 4521304684528581552L;
   }

   /**
    * Builds a string of size 1 - length*4. The first byte is base*4 + 122, and each later byte
    * adds the next delta from data, starting at index source. With all-zero arguments, size is 1,
    * so one byte of value 122 is written and data is never read.
    */
   private static void buildLookupName(byte start, short base, short length, Object[] out) {
      int value = base * 4 + 122;
      int source = 4 - start * 4;
      byte[] data = encodedData;
      int size = 1 - length * 4;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int pos;
      // With no table, the start value is taken from source + last instead of base.
      if (data == null) {
         value = source + last;
         source++;
         pos = 0;
      } else {
         pos = 0;
      }

      while (true) {
         bytes[pos] = (byte) value;
         if (pos == last) {
            // The hibyte constructor maps each byte b to the char (0 << 8) | (b & 0xff).
            out[0] = new String(bytes, 0);
            return;
         }
         pos++;
         byte delta = data[source];
         source++;
         value += delta;
      }
   }

   /**
    * The cast to T is erased, so the original throwable is rethrown unchanged; the
    * RuntimeException return type lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
      throw (T)throwable;
   }

   static {
      // Must be set before decoding, because buildLookupName reads it.
      encodedData = new byte[0];
      initDecodeKey();
      // In UNSPECIFIED mode with no state bits, this resolves to 0, which is then passed on to
      // prepareChars.
      int sz = View.resolveSizeAndState(0, 0, 0);
      char[] chars = new char[0];
      Object[] objects = new Object[1];
      decodeString(sz, chars, objects);
      // Charset.forName throws if the decoded name is illegal or unsupported, which would fail
      // class initialization.
      internedCharset = Charset.forName(((String)objects[0]).intern());
      utf16beCharset = Charset.forName("UTF-16BE");
      utf16leCharset = Charset.forName("UTF-16LE");
      utf16Charset = Charset.forName("UTF-16");
      sz = step + 89;
      cursor = sz % 128;
      if (sz % 2 != 0) {
         Object nothing = null;
         nothing.hashCode();
      }
   }
}
