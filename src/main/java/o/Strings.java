/*
 * Builds a holder for one text value: Table.withText stores the text, and build copies it into a
 * new Strings or, when no text was set, decodes a message and throws IllegalArgumentException with
 * it. Decoding maps each char of a static table through a reflected method and derives an int key
 * from seedKey through another. It then reads indices backwards and subtracts the key from each
 * looked-up char. Reflected methods are cached in MethodCache.methods under fixed int keys, and
 * their names come from buildKeyString.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class Strings {
   /**
    * Set only by Table.build.
    */
   String text;

   private Strings() {
   }

   /**
    * The marker byte is ignored; it only selects this package-visible constructor.
    */
   Strings(byte marker) {
      this();
   }

   public static final class Table {
      public static final byte[] encodedBytes = new byte[0];
      public static final int keyLength = 14;
      private String text;
      private static int slotA = 0;
      private static int slotB = 1;
      private static int stateA = 0;
      private static int stateB = 1;
      /**
       * flagB selects the byte-index path in decode and flagA the char-index path; when both are
       * false, the int-index path runs.
       */
      private static boolean flagA = true;
      private static boolean flagB = true;
      /**
       * Input to the reflected key method whose result is subtracted from every decoded char.
       */
      private static int seedKey = 1219306258;
      /**
       * Source table for decode; when it is non-null, each entry is mapped before any lookup.
       */
      private static char[] charTable = new char[0];

      public Table(byte marker) {
         this();
      }

      private Table() {
      }

      /**
       * Returns this so calls can chain into build.
       */
      public final Table withText(String text) {
         int step = stateA + 47;
         stateB = step % 128;
         int parity = step % 2;

         this.text = text;
         step = stateA + 125;
         stateB = step % 128;
         parity = step % 2;
         return this;
      }

      public final Strings build() {
         // After withText with stateA 0, stateB is 125, so step is 178, which is even, and the
         // else branch reads text.
         int step = stateB + 53;
         stateA = step % 128;
         String value;
         if (step % 2 != 0) {
            value = this.text;
            // This branch always fails with a NullPointerException
            int length = ((Object[]) null).length;
         } else {
            value = this.text;
         }

         if (value != null) {
            Strings result = new Strings((byte) 0);
            result.text = value;
            step = stateB + 117;
            stateA = step % 128;
            int parity = step % 2;
            return result;
         } else {
            byte[] indices = new byte[0];
            float friction = ViewConfiguration.getScrollFriction();
            // The sign of the scroll friction (1, 0 or -1) is added to 126, so a positive friction
            // gives offset 127.
            int offset = (friction > 0.0F ? 1 : (friction == 0.0F ? 0 : -1)) + 126;
            Object[] out = new Object[1];
            // charIndices and intIndices are null here, so this call relies on flagB being true.
            decode(indices, offset, (char[]) null, (int[]) null, out);
            // intern returns the canonical instance of the decoded text, which becomes the
            // exception message.
            throw new IllegalArgumentException(((String) out[0]).intern());
         }
      }

      /**
       * Writes its decoded string into out[0] rather than returning it; any throwable, including
       * checked ones from reflection, leaves through rethrow.
       */
      private static void decode(byte[] byteIndices, int offset, char[] charIndices, int[] intIndices, Object[] out) {
         try {
            DecodeState state = new DecodeState();
            char[] table = charTable;
            if (table != null) {
               int step = slotB + 123;
               slotA = step % 128;
               int length;
               char[] mapped;
               int position;
               // An odd step starts at position 1 and leaves mapped[0] as the zero char; with
               // slotB at its initial 1, step is 124, so mapping starts at 0.
               if (step % 2 != 0) {
                  length = table.length;
                  mapped = new char[length];
                  position = 1;
               } else {
                  length = table.length;
                  mapped = new char[length];
                  position = 0;
               }

               // Each table char is passed through a method looked up by reflection
               for (; position < length; ++position) {
                  int inner = slotA + 11;
                  slotB = inner % 128;
                  int parity = inner % 2;
                  char source = table[position];
                  char mappedChar;
                  try {
                     Object[] args = new Object[]{(int) source};
                     // Each Method is resolved once per key and reused from MethodCache.methods on
                     // later calls.
                     Object method = MethodCache.methods.get(-213036589);
                     if (method == null) {
                        // The class comes from MethodCache.resolveClass and the name from
                        // buildKeyString; getMethod and the null receiver require a public static
                        // method taking one int.
                        Class<?> owner = (Class<?>) MethodCache.resolveClass(Color.blue(0) + 3, (char) Color.red(0), 1089 - View.combineMeasuredStates(0, 0));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        buildKeyString(zero, same, (byte) same, name);
                        method = owner.getMethod((String) name[0], int.class);
                        MethodCache.methods.put(-213036589, method);
                     }

                     // The boxed result must be a Character, or the cast throws
                     // ClassCastException.
                     mappedChar = (Character) ((Method) method).invoke((Object) null, args);
                  } catch (Throwable error) {
                     // Reflection wraps failures in InvocationTargetException, so the underlying
                     // cause is rethrown when there is one.
                     Throwable cause = error.getCause();
                     if (cause != null) {
                        throw cause;
                     }

                     throw error;
                  }

                  mapped[position] = mappedChar;
               }

               // Later lookups use the mapped copy, and charTable itself keeps its entries.
               table = mapped;
            }

            int seed = seedKey;
            int key;
            try {
               Object[] args = new Object[]{seed};
               Object method = MethodCache.methods.get(-1754715013);
               if (method == null) {
                  long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class<?> owner = (Class<?>) MethodCache.resolveClass((timeout < 0L ? -1 : (timeout == 0L ? 0 : 1)) + 22, (char) (ViewConfiguration.getTapTimeout() >> 16), 922 - KeyEvent.getDeadChar(0, 0));
                  byte zero = (byte) 0;
                  byte one = (byte) (zero + 1);
                  Object[] name = new Object[1];
                  buildKeyString(zero, one, (byte) (one - 1), name);
                  method = owner.getMethod((String) name[0], int.class);
                  MethodCache.methods.put(-1754715013, method);
               }

               // The returned int is subtracted from every decoded char below.
               key = (Integer) ((Method) method).invoke((Object) null, args);
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw error;
            }

            if (flagB) {
               int step = slotB + 83;
               slotA = step % 128;
               char[] result;
               // As in the mapping loop, an odd step starts at index 1 and leaves result[0] as the
               // zero char.
               if (step % 2 != 0) {
                  state.length = byteIndices.length;
                  result = new char[state.length];
                  state.index = 1;
               } else {
                  state.length = byteIndices.length;
                  result = new char[state.length];
                  state.index = 0;
               }

               // This loop never changes state.index itself, so the reflected call, which receives
               // state twice, must advance it or the loop does not end.
               while (state.index < state.length) {
                  // Indices are read from the end, so with length 3, result[0] comes from
                  // byteIndices[2]; offset is added here but subtracted on the char and int paths.
                  result[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + offset] - key);
                  try {
                     Object[] args = new Object[]{state, state};
                     Object method = MethodCache.methods.get(-1625291487);
                     if (method == null) {
                        int classIndex = Drawable.resolveOpacity(0, 0) + 11;
                        char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class<?>) MethodCache.resolveClass(classIndex, classKey, (timeout < 0L ? -1 : (timeout == 0L ? 0 : 1)) + 1140)).getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-1625291487, method);
                     }

                     ((Method) method).invoke((Object) null, args);
                  } catch (Throwable error) {
                     Throwable cause = error.getCause();
                     if (cause != null) {
                        throw cause;
                     }

                     throw error;
                  }

                  int inner = slotB + 65;
                  slotA = inner % 128;
                  int parity = inner % 2;
               }

               out[0] = new String(result);
               return;
            }

            if (flagA) {
               // Reached only when flagB is false, and then charIndices must be non-null.
               state.length = charIndices.length;
               char[] result = new char[state.length];
               state.index = 0;

               while (state.index < state.length) {
                  // Unlike the byte path, offset is subtracted from each index before the table
                  // lookup.
                  result[state.index] = (char) (table[charIndices[state.length - 1 - state.index] - offset] - key);
                  try {
                     Object[] args = new Object[]{state, state};
                     Object method = MethodCache.methods.get(-1625291487);
                     if (method == null) {
                        int classIndex = ImageFormat.getBitsPerPixel(0) + 12;
                        char classKey = (char) View.resolveSize(0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class<?>) MethodCache.resolveClass(classIndex, classKey, (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 1141)).getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-1625291487, method);
                     }

                     ((Method) method).invoke((Object) null, args);
                  } catch (Throwable error) {
                     Throwable cause = error.getCause();
                     if (cause != null) {
                        throw cause;
                     }

                     throw error;
                  }
               }

               String decoded = new String(result);
               int step = slotA + 61;
               slotB = step % 128;
               if (step % 2 == 0) {
                  // This branch always fails with a NullPointerException
                  ((Object) null).hashCode();
                  out[0] = decoded;
                  return;
               }

               out[0] = decoded;
               return;
            }

            // Reached when both flags are false; this path advances state.index itself and makes
            // no reflected call per char.
            state.length = intIndices.length;
            char[] result = new char[state.length];
            state.index = 0;

            while (state.index < state.length) {
               result[state.index] = (char) (table[intIndices[state.length - 1 - state.index] - offset] - key);
               ++state.index;
            }

            out[0] = new String(result);
         } catch (Throwable thrown) {
            // rethrow always throws the original throwable unchanged, so callers see its real
            // type.
            throw rethrow(thrown);
         }
      }

      /**
       * Starts at 105 - base and adds successive deltas from encodedBytes, read from position 4 -
       * start * 3; the length is 1 - size * 3. With the callers' start 0 and size 0, the length is
       * 1, so one byte is stored and the method returns before reading any delta.
       */
      private static void buildKeyString(int start, short base, short size, Object[] out) {
         int position = 4 - start * 3;
         byte[] deltas = encodedBytes;
         int current = 105 - base;
         int length = 1 - size * 3;
         byte[] bytes = new byte[length];
         int last = length - 1;
         int index;
         // When encodedBytes is null, the first byte is position + last instead of 105 - base.
         if (deltas == null) {
            current = position + last;
            ++position;
            index = 0;
         } else {
            index = 0;
         }

         while(true) {
            bytes[index] = (byte) current;
            if (index == last) {
               // String(bytes, 0) uses high byte 0, so each char is the byte's unsigned value.
               out[0] = new String(bytes, 0);
               return;
            }

            ++index;
            // Deltas are read only after a byte is stored and never after the last one, so a
            // one-byte result needs no deltas.
            current += deltas[position];
            ++position;
         }
      }

      // Throws any throwable without having to declare it
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
