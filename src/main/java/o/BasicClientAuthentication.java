/*
 * Supplies HTTP Basic client credentials for AppAuth token requests. The constructor keeps a
 * client secret and rejects null with a message that decryptString assembles from static tables;
 * getRequestHeaders then joins the client id and that secret into one Authorization header.
 * decryptString reads the static keys set by initTables, runs helper methods found by reflection,
 * and caches those methods in RuntimeClasses.methodCache under fixed integer keys. The constructor
 * and both request methods advance shared static counters, keeping them in 0–127 with a modulo of
 * 128.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.internal.UriUtil;

public final class BasicClientAuthentication implements ClientAuthentication {
   private static int foregroundIndex;
   private static int serviceIndex;
   private static byte[] cipherBytes;
   private static int keyOffset;
   private static short[] shortTable;
   public static final byte[] encodedBytes = {};
   public static final int byteMask;
   private static int modeA;
   private static int modeB;
   private static int sequenceA;
   private static int sequenceB;
   /**
    * Set only by the constructor, after the null check has passed; getRequestHeaders reads it as
    * the password half of the credentials.
    */
   private String clientSecret;

   static {
      byteMask = 254;
      modeA = 0;
      modeB = 1;
      sequenceA = 0;
      sequenceB = 1;
      // Must run in the static initializer before any instance exists, because decryptString reads
      // keyOffset, serviceIndex, foregroundIndex and cipherBytes.
      initTables();
      KeyEvent.normalizeMetaState(0);
      ViewConfiguration.getEdgeSlop();
      android.os.Process.getThreadPriority(0);
      TextUtils.lastIndexOf("", '0');
      Drawable.resolveOpacity(0, 0);
      int counter = sequenceA + 93;
      sequenceB = counter % 128;
      if ((counter % 2 == 0 ? 55 : 92) != 92) {
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   public BasicClientAuthentication(String clientSecret) {
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      // Each float is reduced to its sign (-1, 0 or 1) and cast to an integer type, so each
      // argument differs from its constant by at most one.
      short offset = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int start = 1368207924 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      int lengthKey = (ViewConfiguration.getEdgeSlop() >> 16) - 126;
      byte mask = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 113);
      float complexToFloat = TypedValue.complexToFloat(0);
      int seed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 997734894;
      Object[] decoded = new Object[1];
      // decryptString writes its result into decoded[0] rather than returning it.
      decryptString(offset, start, lengthKey, mask, seed, decoded);
      String message = ((String) decoded[0]).intern();
      // The check comes before the assignment, so clientSecret is never null once an instance
      // exists.
      if (clientSecret == null) {
         throw new NullPointerException(String.valueOf(message));
      }
      int first = sequenceA + 1;
      sequenceB = first % 128;
      int firstParity = first % 2;
      int second = sequenceA + 29;
      sequenceB = second % 128;
      int secondParity = second % 2;
      this.clientSecret = clientSecret;
      int third = sequenceB + 17;
      sequenceA = third % 128;
      if ((third % 2 != 0 ? 0 : 1) != 1) {
         try {
            int crash = 21 / 0;
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   @Override
   public final Map<String, String> getRequestHeaders(String clientId) {
      // Both parts are form-URL-encoded before they are joined, so a ':' inside the id is escaped
      // and the one literal colon is the only separator.
      String encodedId = UriUtil.formUrlEncodeValue(clientId);
      String encodedSecret = UriUtil.formUrlEncodeValue(this.clientSecret);
      // Flag 2 is Base64.NO_WRAP, which keeps the value on one line. For example, id "app" and
      // secret "s" give "app:s", which encodes to "YXBwOnM=".
      String credentials = Base64.encodeToString(
            new StringBuilder().append(encodedId).append(":").append(encodedSecret).toString().getBytes(), 2);
      // The map is a singleton and cannot be changed, so callers that need more headers must copy
      // it first.
      Map<String, String> headers = Collections.singletonMap("Authorization",
            new StringBuilder("Basic ").append(credentials).toString());
      int counter = sequenceA + 51;
      sequenceB = counter % 128;
      int parity = counter % 2;
      return headers;
   }

   /**
    * Puts no credentials in the request body, because they travel in the header that
    * getRequestHeaders builds.
    */
   @Override
   public final Map<String, String> getRequestParameters(String clientId) {
      int counter = sequenceA + 3;
      sequenceB = counter % 128;
      int branch = counter % 2 == 0 ? 32 : 65;
      int zero = 0;
      if (branch == 32) {
         try {
            int crash = 87 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }
      int next = sequenceB + 3;
      sequenceA = next % 128;
      // When next is even, the method returns null, so callers must accept a null parameter map.
      if ((next % 2 == 0 ? 1 : zero) != 0) {
         return null;
      }
      try {
         ((Object) null).hashCode();
         return null;
      } catch (Throwable e) {
         throw e;
      }
   }

   // Decodes an obfuscated string from the static tables and stores it in out[0].
   private static void decryptString(short offset, int start, int lengthKey, byte mask, int seed, Object[] out) {
      // The whole body sits in one try block, so any Throwable, checked or not, leaves through
      // sneakyThrow without being declared.
      try {
         DecodeState state = new DecodeState();
         StringBuilder builder = new StringBuilder();
         int lengthSalt = serviceIndex;
         int length;
         int lengthMissing;
         try {
            // The argument order (lengthKey, then the serviceIndex salt) must match the (int, int)
            // signature that is looked up below.
            Object[] lengthArgs = new Object[2];
            lengthArgs[1] = lengthSalt;
            lengthArgs[0] = lengthKey;
            // On a cache miss, the class comes from RuntimeClasses.loadClass and the method name
            // from decodeName. The method is then stored, so later calls skip the reflective
            // lookup.
            Object lengthMethod = RuntimeClasses.methodCache.get(149713837);
            if (lengthMethod == null) {
               Class lengthClass = (Class) RuntimeClasses.loadClass(3 - TextUtils.getTrimmedLength(""),
                     (char) (Color.rgb(0, 0, 0) + 16795568), Color.argb(0, 0, 0, 0) + 1083);
               byte zero = (byte) 0;
               byte minusOne = (byte) (zero - 1);
               Object[] methodName = new Object[1];
               decodeName(zero, minusOne, (byte) (minusOne + 1), methodName);
               lengthMethod = lengthClass.getMethod((String) methodName[0], int.class, int.class);
               RuntimeClasses.methodCache.put(149713837, lengthMethod);
            }
            // The method is static, so the receiver is null. A result of -1 means the length must
            // instead come from the static tables.
            length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
            lengthMissing = length == -1 ? 1 : 0;
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         int fromTables;
         if (lengthMissing != 0) {
            fromTables = 1;
         } else {
            int skipCounter = modeA + 113;
            modeB = skipCounter % 128;
            int skipParity = skipCounter % 2;
            fromTables = 0;
         }
         if (fromTables != 0) {
            // The table is copied byte by byte through a cached reflective converter, so
            // cipherBytes itself is never modified.
            byte[] tableBytes = cipherBytes;
            if ((tableBytes != null ? 87 : 17) == 87) {
               int copyCounter = modeA + 71;
               modeB = copyCounter % 128;
               int copyParity = copyCounter % 2;
               int size = tableBytes.length;
               byte[] copied = new byte[size];
               int position = 0;
               while (position < size) {
                  int step = modeA + 125;
                  modeB = step % 128;
                  if (step % 2 == 0) {
                     byte raw = tableBytes[position];
                     byte converted;
                     try {
                        Object[] byteArgs = {(int) raw};
                        Object byteMethod = RuntimeClasses.methodCache.get(-99432766);
                        if (byteMethod == null) {
                           int classKey = TextUtils.getOffsetAfter("", 0) + 12;
                           float minVolume = AudioTrack.getMinVolume();
                           byteMethod = ((Class) RuntimeClasses.loadClass(classKey,
                                 (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                 590 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                 .getMethod("", int.class);
                           RuntimeClasses.methodCache.put(-99432766, byteMethod);
                        }
                        converted = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     copied[position] = converted;
                     position += 0;
                     continue;
                  }
                  byte raw = tableBytes[position];
                  byte converted;
                  try {
                     Object[] byteArgs = {(int) raw};
                     Object byteMethod = RuntimeClasses.methodCache.get(-99432766);
                     if (byteMethod == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        byteMethod = ((Class) RuntimeClasses.loadClass(12
                              - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                              (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                              589 - ExpandableListView.getPackedPositionChild(0L))).getMethod("", int.class);
                        RuntimeClasses.methodCache.put(-99432766, byteMethod);
                     }
                     converted = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  copied[position] = converted;
                  position++;
               }
               tableBytes = copied;
            }
            // With no byte table, the length comes from shortTable; otherwise it comes from
            // cipherBytes at an index that a reflective call computes.
            if ((tableBytes != null ? 1 : 0) != 1) {
               // Casting the XOR with the long constant to int keeps only its low 32 bits, and the
               // short cast then keeps the low 16.
               length = (short) ((short) (int) (shortTable[start + (int) (keyOffset ^ 0xc80d48a7377cc1ccL)]
                     ^ 0xc80d48a7377cc1ccL) + (int) (serviceIndex ^ 0xc80d48a7377cc1ccL));
            } else {
               byte[] keyBytes = cipherBytes;
               int keyIndex = keyOffset;
               int tableIndex;
               try {
                  Object[] indexArgs = new Object[2];
                  indexArgs[1] = keyIndex;
                  indexArgs[0] = start;
                  Object indexMethod = RuntimeClasses.methodCache.get(149713837);
                  if (indexMethod == null) {
                     // Uses the same cache key, 149713837, as the length lookup, so whichever
                     // lookup runs first fills the cache for both.
                     Class indexClass = (Class) RuntimeClasses.loadClass(3 - TextUtils.indexOf("", ""),
                           (char) (18352 - (ViewConfiguration.getEdgeSlop() >> 16)),
                           (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1083);
                     byte zero = (byte) 0;
                     byte minusOne = (byte) (zero - 1);
                     Object[] methodName = new Object[1];
                     decodeName(zero, minusOne, (byte) (minusOne + 1), methodName);
                     indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                     RuntimeClasses.methodCache.put(149713837, indexMethod);
                  }
                  tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               length = (byte) ((byte) (int) (keyBytes[tableIndex] ^ 0xc80d48a7377cc1ccL)
                     + (int) (serviceIndex ^ 0xc80d48a7377cc1ccL));
            }
         }
         // Decoding happens only when length is positive; otherwise the builder stays empty and
         // out[0] becomes an empty string.
         if ((length > 0 ? 57 : 56) != 56) {
            // state.index starts at the end of the segment and is post-decremented, so characters
            // are read backwards. For example, with start 10, length 5 and fromTables set, index
            // is 13 plus the keyOffset term plus 1.
            int end = start + length - 2;
            int tableEnd = end + (int) (keyOffset ^ 0xc80d48a7377cc1ccL);
            int adjustment = (fromTables != 0 ? 14 : 46) != 14 ? 0 : 1;
            state.index = tableEnd + adjustment;
            int stateSeed = foregroundIndex;
            Object firstAppend;
            try {
               Object[] stateArgs = new Object[4];
               stateArgs[3] = builder;
               stateArgs[2] = stateSeed;
               stateArgs[1] = seed;
               stateArgs[0] = state;
               // The reflective call receives state, seed, foregroundIndex and the builder. It
               // sets state.current to the first character and returns the builder, and that
               // character is appended.
               Object stateMethod = RuntimeClasses.methodCache.get(1821582122);
               if (stateMethod == null) {
                  stateMethod = ((Class) RuntimeClasses.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 13,
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 504))
                        .getMethod("", Object.class, int.class, int.class, Object.class);
                  RuntimeClasses.methodCache.put(1821582122, stateMethod);
               }
               firstAppend = ((Method) stateMethod).invoke(null, stateArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            ((StringBuilder) firstAppend).append(state.current);
            // previous holds the last emitted character, because each later character is stored as
            // a delta from it.
            state.previous = state.current;
            byte[] decodedBytes = cipherBytes;
            if (decodedBytes != null) {
               int copyCounter = modeB + 69;
               modeA = copyCounter % 128;
               int size;
               byte[] copied;
               int position;
               if (copyCounter % 2 != 0) {
                  size = decodedBytes.length;
                  copied = new byte[size];
                  position = 1;
               } else {
                  size = decodedBytes.length;
                  copied = new byte[size];
                  position = 0;
               }
               // Each byte is XORed with the long constant, and only its low 8 bits are kept in
               // the copy.
               for (; (position < size ? 1 : 0) != 0; position++) {
                  copied[position] = (byte) (int) (decodedBytes[position] ^ 0xc80d48a7377cc1ccL);
               }
               decodedBytes = copied;
            }
            int useBytes = decodedBytes != null ? 1 : 0;
            // count starts at 1 because the first character has already been appended. For length
            // 3, the loop appends two more characters, giving 3 in all.
            state.count = 1;
            int loopCounter = modeB + 107;
            modeA = loopCounter % 128;
            int loopParity = loopCounter % 2;
            while (true) {
               if ((state.count < length ? 99 : 96) == 96) {
                  out[0] = builder.toString();
                  return;
               }
               if (useBytes != 0) {
                  byte next = (byte) (int) (cipherBytes[state.index--] ^ 0xc80d48a7377cc1ccL);
                  // Each new character is previous + ((byte + offset) ^ mask). For example, if
                  // previous is 65 and the masked term is 2, the character is 67.
                  state.current = (char) (state.previous + ((byte) (next + offset) ^ mask));
               } else {
                  short next = (short) (int) (shortTable[state.index--] ^ 0xc80d48a7377cc1ccL);
                  state.current = (char) (state.previous + ((short) (next + offset) ^ mask));
               }
               builder.append(state.current);
               state.previous = state.current;
               state.count++;
            }
         }
         out[0] = builder.toString();
      } catch (Throwable e) {
         // sneakyThrow rethrows the original throwable unchanged; its RuntimeException return type
         // only lets the throw statement compile.
         throw sneakyThrow(e);
      }
   }

   /**
    * Fills the static keys that decryptString reads. cipherBytes is set to a non-null array, so
    * the byte-table branches are taken.
    */
   static void initTables() {
      keyOffset = -1727132671;
      serviceIndex = 930922929;
      foregroundIndex = -201652301;
      cipherBytes = new byte[]{};
   }

   // Builds a reflective method name from encodedBytes and stores it in out[0].
   private static void decodeName(short base, short position, byte count, Object[] out) {
      byte[] source = encodedBytes;
      // The result length is 1 - 4*count. A count of 0 gives a single byte, so the loop stops
      // before it reads source.
      int length = 1 - count * 4;
      // index is incremented before each read, so the first byte read from source is at position +
      // 5.
      int index = position + 4;
      int value = 98 - base * 4;
      byte[] result = new byte[length];
      int last = length - 1;
      int written;
      if (source == null) {
         value += index;
         written = 0;
      } else {
         written = 0;
      }
      while (true) {
         // value is a running sum: each output byte is the previous one plus the next source byte.
         result[written] = (byte) value;
         if (written == last) {
            // The String(byte[], int hibyte) constructor with 0 maps each byte to a char whose
            // high byte is zero.
            out[0] = new String(result, 0);
            return;
         }
         index++;
         byte next = source[index];
         written++;
         value = next + value;
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
