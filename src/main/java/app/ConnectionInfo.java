/*
 * Holds one connection's details (the model, the connection id, three name fields and a number)
 * behind accessors that also step the shared static counters callCount and callSeed. Each new
 * counter value is the other counter plus a constant, modulo 128. toString joins the model and
 * connection id with fixed labels and a string that decodeString rebuilds from the static tables.
 * decodeString finds helper methods by reflection, caches them in ReflectionLoader.methodCache
 * under fixed integer keys so each is looked up once, and gets their names from decodeName.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ConnectionInfo {
   /**
    * Per-character table that decodeString reads when encodedBytes is null; each entry is XORed
    * with a long constant, and the int cast keeps only the low 32 bits.
    */
   private static short[] encodedShorts;
   /**
    * Deltas that decodeName adds, one per output byte after the first; a one-byte name never reads
    * it.
    */
   public static final byte[] nameBytes = {};
   public static final int nameSeed;
   /**
    * Step counters for decodeString, each written as the other plus a constant modulo 128, so both
    * stay within 0 to 127.
    */
   private static int decodeCount;
   private static int decodeSeed;
   /**
    * Step counters shared by the accessors and toString, kept within 0 to 127 by the modulo.
    */
   private static int callCount;
   private static int callSeed;
   /**
    * Keys mixed with caller arguments: indexKey shifts table positions, lengthKey feeds the length
    * lookup and charKey goes to the per-character helper.
    */
   private static int indexKey;
   private static int lengthKey;
   private static int charKey;
   /**
    * Table that decodeString prefers; when it is null the character loop falls back to
    * encodedShorts.
    */
   private static byte[] encodedBytes;
   private String secondName;
   private String details;
   private String connectionId;
   private String firstName;
   private String thirdName;
   private String model;
   private int number;

   static {
      // Seeds start at 1 and counts at 0, so the first accessor call computes its step from 1.
      nameSeed = 229;
      decodeCount = 0;
      decodeSeed = 1;
      callCount = 0;
      callSeed = 1;
      indexKey = -106697526;
      lengthKey = 930922918;
      charKey = -585928928;
      encodedBytes = new byte[]{};
   }

   /**
    * Returns firstName and moves the counters as a side effect. Starting from callSeed 1,
    * callCount becomes (1 + 57) % 128 = 58 and then (1 + 83) % 128 = 84, and since 84 is even the
    * value is returned straight away.
    */
   public final String getFirstName() {
      int step = callSeed + 57;
      callCount = step % 128;
      int parity = step % 2;
      String result = firstName;
      int nextStep = callSeed + 83;
      callCount = nextStep % 128;
      if((nextStep % 2 != 0 ? 0 : 1) != 0) {
         return result;
      }

      try {
         int length = ((Object[]) null).length;
         return result;
      } catch(Throwable e) {
         throw e;
      }
   }

   /**
    * Returns connectionId after stepping callCount twice from callSeed, with offsets 29 and 97.
    */
   public final String getConnectionId() {
      int step = callSeed + 29;
      callCount = step % 128;
      String result;
      if((step % 2 != 0 ? 53 : 33) != 53) {
         result = connectionId;
      } else {
         result = connectionId;
         try {
            int length = ((Object[]) null).length;
         } catch(Throwable e) {
            throw e;
         }
      }

      int nextStep = callSeed + 97;
      callCount = nextStep % 128;
      if((nextStep % 2 != 0 ? 1 : 0) != 1) {
         return result;
      }

      try {
         int quotient = 69 / 0;
         return result;
      } catch(Throwable e) {
         throw e;
      }
   }

   /**
    * The field is assigned only after Checks.requireParameter returns, so if that check throws the
    * previous connection id is kept.
    */
   public final void setConnectionId(String connectionId) {
      int step = callSeed + 107;
      callCount = step % 128;
      if((step % 2 != 0 ? 1 : 0) != 1) {
         Checks.requireParameter(connectionId, "");
         this.connectionId = connectionId;
      } else {
         try {
            Checks.requireParameter(connectionId, "");
            this.connectionId = connectionId;
         } catch(Exception e) {
            throw e;
         }

         try {
            int length = ((Object[]) null).length;
         } catch(Throwable e) {
            throw e;
         }
      }
   }

   /**
    * Unlike the getters, this first derives callSeed from callCount and only then callCount from
    * callSeed; the model is stored only after Checks.requireParameter returns.
    */
   public final void setModel(String model) {
      int step = callCount + 9;
      callSeed = step % 128;
      if((step % 2 == 0 ? 1 : 0) != 1) {
         try {
            Checks.requireParameter(model, "");
         } catch(Exception e) {
            throw e;
         }

         try {
            this.model = model;
         } catch(Exception e) {
            throw e;
         }
      } else {
         Checks.requireParameter(model, "");
         this.model = model;
         try {
            ((Object) null).hashCode();
         } catch(Throwable e) {
            throw e;
         }
      }

      int nextStep = callSeed + 57;
      callCount = nextStep % 128;
      int parity = nextStep % 2;
   }

   /**
    * Reads secondName once, then steps callCount from callSeed and callSeed from callCount.
    */
   public final String getSecondName() {
      int step = callSeed + 113;
      callCount = step % 128;
      int parity = step % 2;
      String result = secondName;
      int nextStep = callCount + 65;
      callSeed = nextStep % 128;
      if((nextStep % 2 == 0 ? 86 : 57) != 57) {
         try {
            ((Object) null).hashCode();
            return result;
         } catch(Throwable e) {
            throw e;
         }
      }

      return result;
   }

   /**
    * The number is read before the second counter step, so the value returned is the one present
    * on entry.
    */
   public final int getNumber() {
      int step = callCount + 19;
      callSeed = step % 128;
      int parity = step % 2;
      try {
         int number = this.number;
         int nextStep = callCount + 49;
         callSeed = nextStep % 128;
         int nextParity = nextStep % 2;
         return number;
      } catch(Exception e) {
         throw e;
      }
   }

   /**
    * Same pattern as getSecondName, but both steps derive callSeed from callCount, with offsets 47
    * and 55.
    */
   public final String getThirdName() {
      int step = callCount + 47;
      callSeed = step % 128;
      int parity = step % 2;
      String thirdName = this.thirdName;
      int nextStep = callCount + 55;
      callSeed = nextStep % 128;
      if((nextStep % 2 == 0 ? 27 : 77) != 77) {
         try {
            ((Object) null).hashCode();
            return thirdName;
         } catch(Throwable e) {
            throw e;
         }
      }

      return thirdName;
   }

   @Override
   public final String toString() {
      String model = this.model;
      String connectionId = this.connectionId;
      // The builder takes the model, the fixed labels and the connection id in this order; the
      // decoded text and the appVersion label follow below.
      StringBuilder builder = new StringBuilder().append(model).append(" model ").append((String) null)
            .append(" room ").append((String) null).append(" connectionID ").append(connectionId);
      // These platform calls on zero or empty arguments give fixed values, so the decode inputs
      // stay constant: resolveSize with a zero measure spec gives 0, and shifting a press timeout
      // right by 16 gives 0 for any timeout under 65536 ms.
      short offset = (short) View.resolveSize(0, 0);
      int index = 824234746 - (ViewConfiguration.getLongPressTimeout() >> 16);
      int lengthSeed = -108 - (byte) KeyEvent.getModifierMetaStateMask();
      // Packed position 0 is a group position, whose child index is -1, so the mask is 0.
      byte mask = (byte) (ExpandableListView.getPackedPositionChild(0L) + 1);
      int charSeed = 361779509 + TextUtils.lastIndexOf("", '0', 0);
      Object[] decoded = new Object[1];
      // decodeString puts its result in decoded[0] instead of returning it; the string is interned
      // before it is appended.
      decodeString(offset, index, lengthSeed, mask, charSeed, decoded);
      String result = builder.append(((String) decoded[0]).intern()).append((String) null).append(" appVersion ").append(0)
            .append(" name ").append((String) null).toString();
      // The counter step comes after the string is built, so it cannot change the result.
      int step = callCount + 113;
      callSeed = step % 128;
      int parity = step % 2;
      return result;
   }

   // Rebuilds an encoded string from the static tables and stores it in out[0].
   private static void decodeString(short offset, int index, int lengthSeed, byte mask, int charSeed, Object[] out) {
      try {
         // state carries the read position, the current and previous characters and the count of
         // characters produced, and it is shared with the reflected helper.
         DecodeState state = new DecodeState();
         StringBuilder builder = new StringBuilder();
         int lengthKey = ConnectionInfo.lengthKey;
         int decodedLength;
         try {
            Object[] args = new Object[2];
            args[1] = lengthKey;
            args[0] = lengthSeed;
            // The length helper is resolved once and cached under this key; the table-index
            // lookups below reuse the same key, so all of them call the same two-int method.
            Object method = ReflectionLoader.methodCache.get(149713837);
            if(method == null) {
               int classSeed = Color.green(0) + 3;
               long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
               // Terms such as the sign of elapsedRealtimeNanos or TextUtils calls on an empty
               // string give loadClass fixed arguments.
               Class loaded = (Class) ReflectionLoader.loadClass(classSeed,
                     (char) (18353 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                     1083 - TextUtils.getCapsMode("", 0, 0));
               byte first = (byte) 0;
               byte second = (byte) first;
               Object[] name = new Object[1];
               // decodeName gets all-zero arguments, so it builds a one-byte method name.
               decodeName(first, second, (byte) second, name);
               method = loaded.getMethod((String) name[0], int.class, int.class);
               ReflectionLoader.methodCache.put(149713837, method);
            }
            // Reflective calls wrap any exception, so the handler rethrows the cause when there is
            // one and callers see the helper's own exception.
            decodedLength = (Integer) ((Method) method).invoke(null, args);
         } catch(Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }

         int fromBytes;
         // A length of -1 selects the byte path, where the length must then be read from the
         // tables.
         if(decodedLength == -1) {
            fromBytes = 1;
         } else {
            fromBytes = 0;
         }

         if(fromBytes != 0) {
            int step = decodeCount + 117;
            decodeSeed = step % 128;
            int parity = step % 2;
            // encodedBytes is copied entry by entry through a one-int reflected helper; the static
            // array is left as it is, and only the local bytes points to the copy.
            byte[] bytes = ConnectionInfo.encodedBytes;
            if((bytes != null ? 89 : 81) == 89) {
               int size = bytes.length;
               byte[] copy = new byte[size];
               int position = 0;
               while(true) {
                  if((position < size ? 0 : 1) != 0) {
                     bytes = copy;
                     break;
                  }
                  byte raw = bytes[position];
                  byte decoded;
                  try {
                     Object[] args = {(int) raw};
                     Object method = ReflectionLoader.methodCache.get(-99432766);
                     if(method == null) {
                        int classSeed = 12 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionLoader.loadClass(classSeed,
                              (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                              590 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                        ReflectionLoader.methodCache.put(-99432766, method);
                     }
                     decoded = (Byte) ((Method) method).invoke(null, args);
                  } catch(Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  copy[position] = decoded;
                  position++;
               }
            }

            // A null byte table means the length comes from encodedShorts at index plus the
            // decoded indexKey offset, adjusted by the decoded lengthKey.
            if((bytes != null ? 0 : 1) != 0) {
               decodedLength = (short) ((short) (int) (encodedShorts[index + (int) (indexKey ^ 0xc80d48a7377cc1ccL)]
                     ^ 0xc80d48a7377cc1ccL)
                     + (int) (ConnectionInfo.lengthKey ^ 0xc80d48a7377cc1ccL));
            } else {
               // Otherwise the parity of decodeSeed + 19 picks one of two ways to turn a
               // byte-table entry into the length; both first map index and indexKey to a table
               // position through the cached two-int helper.
               int branchStep = decodeSeed + 19;
               decodeCount = branchStep % 128;
               int result;
               if(branchStep % 2 != 0) {
                  byte[] table = ConnectionInfo.encodedBytes;
                  int key = indexKey;
                  int tableIndex;
                  try {
                     Object[] args = new Object[2];
                     args[1] = key;
                     args[0] = index;
                     Object method = ReflectionLoader.methodCache.get(149713837);
                     if(method == null) {
                        int classSeed = 3 - TextUtils.getOffsetAfter("", 0);
                        char classChar = (char) (Color.argb(0, 0, 0, 0) + 18352);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class loaded = (Class) ReflectionLoader.loadClass(classSeed, classChar,
                              (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1083);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = loaded.getMethod((String) name[0], int.class, int.class);
                        ReflectionLoader.methodCache.put(149713837, method);
                     }
                     tableIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch(Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  result = (byte) (int) (table[tableIndex] & 0xc80d48a7377cc1ccL)
                        >>> (int) (ConnectionInfo.lengthKey - -4031486208399064628L);
               } else {
                  byte[] table = ConnectionInfo.encodedBytes;
                  int key = indexKey;
                  int tableIndex;
                  try {
                     Object[] args = new Object[2];
                     args[1] = key;
                     args[0] = index;
                     Object method = ReflectionLoader.methodCache.get(149713837);
                     if(method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class loaded = (Class) ReflectionLoader.loadClass(3
                              - (convertQuartSecToDecDegrees > 0.0 ? 1
                              : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                              (char) (18352 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                              TextUtils.getOffsetBefore("", 0) + 1083);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = loaded.getMethod((String) name[0], int.class, int.class);
                        ReflectionLoader.methodCache.put(149713837, method);
                     }
                     tableIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch(Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  result = (byte) (int) (table[tableIndex] ^ 0xc80d48a7377cc1ccL)
                        + (int) (ConnectionInfo.lengthKey ^ 0xc80d48a7377cc1ccL);
               }
               // The byte cast limits the length to -128..127, and characters are produced only
               // for a positive value.
               decodedLength = (byte) result;
            }
         }

         // With a length of zero or below, nothing is appended and out[0] receives an empty
         // string.
         if(decodedLength > 0) {
            Exception error;
            try {
               int step = decodeSeed + 19;
               decodeCount = step % 128;
               int parity = step % 2;
            } catch(Exception e) {
               error = e;
               throw error;
            }

            // Reading starts near the end of the run and moves backwards; the byte path starts one
            // entry later because of adjust.
            int start = index + decodedLength - 2 + (int) (indexKey ^ 0xc80d48a7377cc1ccL);
            int adjust;
            if(fromBytes != 0) {
               int step = decodeCount + 71;
               decodeSeed = step % 128;
               int parity = step % 2;
               adjust = 1;
            } else {
               adjust = 0;
            }

            // The start position reaches the helper through state rather than as an argument.
            state.index = start + adjust;
            int charKey = ConnectionInfo.charKey;
            Object appended;
            try {
               Object[] args = new Object[4];
               args[3] = builder;
               args[2] = charKey;
               args[1] = charSeed;
               args[0] = state;
               // This four-argument helper receives state, charSeed, charKey and the builder, and
               // state.current is appended to the object it returns, cast to StringBuilder.
               Object method = ReflectionLoader.methodCache.get(1821582122);
               if(method == null) {
                  int classSeed = Color.alpha(0) + 12;
                  float maxVolume = AudioTrack.getMaxVolume();
                  method = ((Class) ReflectionLoader.loadClass(classSeed,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                        504 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("", Object.class, int.class, int.class, Object.class);
                  ReflectionLoader.methodCache.put(1821582122, method);
               }
               appended = ((Method) method).invoke(null, args);
            } catch(Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }

            ((StringBuilder) appended).append(state.current);
            // previous now holds the first character, from which every later character is built.
            state.previous = state.current;
            byte[] bytes = ConnectionInfo.encodedBytes;
            // The XORed copy matters only through being non-null when useBytes is decided; the
            // loop reads encodedBytes directly.
            if(bytes != null) {
               int size = bytes.length;
               byte[] copy = new byte[size];
               for(int position = 0; (position < size ? 65 : 70) != 70; position++) {
                  copy[position] = (byte) (int) (bytes[position] ^ 0xc80d48a7377cc1ccL);
               }
               bytes = copy;
            }

            int useBytes;
            // useBytes is set exactly when encodedBytes is non-null, so the byte table is used
            // whenever it exists.
            if((bytes != null ? 6 : 39) != 39) {
               int step = decodeSeed + 99;
               decodeCount = step % 128;
               if(step % 2 != 0) {}
               useBytes = 1;
            } else {
               useBytes = 0;
            }

            try {
               // One character is already in the builder, so counting starts at 1 and the loop
               // adds decodedLength - 1 more.
               state.count = 1;
            } catch(Exception e) {
               error = e;
               throw error;
            }

            // Each character is derived from the previous one and the next table entry.
            while(true) {
               // Stops once decodedLength characters exist, and the result goes to out[0].
               if(state.count >= decodedLength) {
                  out[0] = builder.toString();
                  return;
               }
               if(useBytes != 0) {
                  try {
                     // state.index is post-decremented, so the table is read backwards. For
                     // example, with previous 'A' (65) and (next + offset) ^ mask equal to 3, the
                     // new character is 'D' (68).
                     byte next = (byte) (int) (ConnectionInfo.encodedBytes[state.index--]
                           ^ 0xc80d48a7377cc1ccL);
                     state.current = (char) (state.previous + ((byte) (next + offset) ^ mask));
                  } catch(Exception e) {
                     error = e;
                     break;
                  }
               } else {
                  short next = (short) (int) (encodedShorts[state.index--]
                        ^ 0xc80d48a7377cc1ccL);
                  state.current = (char) (state.previous + ((short) (next + offset) ^ mask));
               }
               builder.append(state.current);
               state.previous = state.current;
               state.count++;
            }
            // Reached only when reading the byte table threw; that exception is rethrown.
            throw error;
         }

         out[0] = builder.toString();
      } catch(Throwable undeclared) {
         // rethrow lets checked exceptions from the reflective calls leave this method without a
         // throws clause.
         throw rethrow(undeclared);
      }
   }

   // Builds a method name from nameBytes and stores it in out[0].
   private static void decodeName(short lengthSeed, int valueSeed, byte offsetSeed, Object[] out) {
      byte[] data = nameBytes;
      // With the all-zero arguments every caller here passes, length is 1, so exactly one byte is
      // written and the loop returns before any nameBytes entry is read; a length below 1 would
      // fail on the first write.
      int length = 1 - lengthSeed * 2;
      int position = 4 - offsetSeed * 4;
      int value = 98 - valueSeed * 4;
      byte[] result = new byte[length];
      int count;
      if(data == null) {
         value += position;
         position++;
         count = 0;
      } else {
         count = 0;
      }

      // Each pass writes the running value, then adds the next nameBytes delta for the following
      // byte.
      while(true) {
         int next = count + 1;
         result[count] = (byte) value;
         if(next == length) {
            // The String(byte[], int) constructor uses 0 as the high byte of every char, so each
            // byte becomes one char from 0 to 255.
            out[0] = new String(result, 0);
            return;
         }
         value += data[position];
         position++;
         count = next;
      }
   }

   /**
    * T is inferred as an unchecked type at the call site, so any Throwable, checked or not, leaves
    * undeclared; the RuntimeException return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
