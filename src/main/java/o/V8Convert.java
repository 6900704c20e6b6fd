/*
 * Implements a key manager for INodeNative keys whose parameters carry a key-encryption URI and a
 * data-key template. The constructor hands the superclass one primitive factory. That factory
 * resolves a primitive for the URI through NetworkPacket and wraps it with the template in a
 * V8BindingEnabler. The nested key-format factory checks a format and builds a new key versioned
 * by TargetApi(), while parsing and validation run through parseKey and validate. Most methods
 * advance the shared static branchCounter and branchState modulo 128, and SuppressLint() builds
 * its returned name through decodeString, which resolves helper methods reflectively and caches
 * them.
 */
package o;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;

public final class V8Convert extends isRuntimeOptionsValid {
   /**
    * Read by decodeMethodName for each name byte after the first; as an empty array it can only
    * serve names one byte long.
    */
   public static final byte[] NAME_TABLE = {};
   public static final int NAME_SEED;
   // Counters that select between equivalent branches in the string decoder.
   private static int decoderCounter;
   private static int decoderState;
   // Counters that select between equivalent branches in the key manager methods.
   private static int branchCounter;
   private static int branchState;
   /**
    * Both start true, so decodeString takes the byte-array path and returns before the char or int
    * paths are reached.
    */
   private static boolean decodeFromChars;
   private static boolean decodeFromBytes;
   /**
    * Passed through a reflectively resolved int helper in decodeString, and that result is
    * subtracted from every looked-up alphabet entry.
    */
   private static int decodeKey;
   /**
    * Each entry is remapped through a reflective char helper on every decode, and the remapped
    * copy, not this array, is what gets indexed.
    */
   private static char[] decodeAlphabet;

   static {
      NAME_SEED = 102;
      decoderCounter = 0;
      decoderState = 1;
      branchCounter = 0;
      branchState = 1;
      decodeFromChars = true;
      decodeFromBytes = true;
      decodeKey = 1219306348;
      decodeAlphabet = new char[]{};
   }

   @Override
   public final arrayCreate ForegroundServiceStartNotAllowedException(createV8ValueFunction function)
           throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
      // With branchCounter at 0, next is 67, which is odd, so the else branch runs; in both
      // branches the key comes from parseKey.
      int next = branchCounter + 67;
      branchState = next % 128;
      INodeNative key;
      if (next % 2 == 0) {
         key = parseKey(function);
         int length = ((Object[]) null).length;
      } else {
         key = parseKey(function);
      }
      return key;
   }

   @Override
   public final void SuppressLint(arrayCreate create) throws GeneralSecurityException {
      // validate casts the generic key to INodeNative, so a key of another type fails with
      // ClassCastException before any check runs.
      int next = branchState + 59;
      branchCounter = next % 128;
      validate((INodeNative) create);
      // The second counter step decides how the method ends; an odd sum returns at once.
      int after = branchCounter + 61;
      branchState = after % 128;
      if (after % 2 != 0) {
         return;
      }
      ((Object) null).hashCode();
   }

   V8Convert() {
      // Gives the superclass the key class plus a single primitive factory for _$$Nest$mclearId,
      // pairing the key type with how its primitive is built.
      super(INodeNative.class, new isBlock[]{new isBlock(_$$Nest$mclearId.class) {
         @Override
         public final Object ForegroundServiceStartNotAllowedException(arrayCreate create) throws GeneralSecurityException {
            INodeNative key = (INodeNative) create;
            IJavetUniFunction params = key.params_;
            // A missing params_ falls back to the object from
            // IJavetUniFunction.ForegroundServiceStartNotAllowedException(), so kekUri is read
            // from that instead of dereferencing null.
            String kekUri = (params == null ? IJavetUniFunction.ForegroundServiceStartNotAllowedException() : params).kekUri_;
            // Looks up a handler for the URI via NetworkPacket, then asks that handler for the
            // primitive bound to the same URI.
            _$$Nest$mclearId primitive = NetworkPacket.ForegroundServiceStartNotAllowedException(kekUri).ServiceStartNotAllowedException(kekUri);
            IJavetUniFunction keyParams = key.params_;
            IJavetEntityFunction dekTemplate = (keyParams == null ? IJavetUniFunction.ForegroundServiceStartNotAllowedException() : keyParams).dekTemplate_;
            // Pairs the template, or its fallback when absent, with the resolved primitive so
            // callers get one object holding both.
            return new V8BindingEnabler(dekTemplate == null ? IJavetEntityFunction.ForegroundServiceStartNotAllowedException() : dekTemplate, primitive);
         }
      }});
   }

   @Override
   public final IJavaSupplier.value containsTypeVariable() {
      int next = branchCounter + 29;
      branchState = next % 128;
      IJavaSupplier.value origin;
      if (next % 2 == 0) {
         // Every normal return reports REMOTE as the origin.
         origin = IJavaSupplier.value.REMOTE;
         int trap = 0 / 0;
      } else {
         origin = IJavaSupplier.value.REMOTE;
      }
      int after = branchState + 65;
      branchCounter = after % 128;
      return origin;
   }

   private static void validate(INodeNative key) throws GeneralSecurityException {
      int next = branchState + 119;
      branchCounter = next % 128;
      // Passes the key's version and 0 to mapCreate.SuppressLint; a GeneralSecurityException from
      // it propagates out through SuppressLint(arrayCreate).
      mapCreate.SuppressLint(key.version_, 0);
   }

   private static INodeNative parseKey(createV8ValueFunction function)
           throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
      int next = branchCounter + 25;
      branchState = next % 128;
      INodeNative key;
      if (next % 2 == 0) {
         key = INodeNative.SuppressLint(function, createV8ValueSymbol.value());
         ((Object) null).hashCode();
      } else {
         // Parses the serialized key together with the value from createV8ValueSymbol.value();
         // malformed input surfaces as InvalidProtocolBufferException.
         key = INodeNative.SuppressLint(function, createV8ValueSymbol.value());
      }
      int after = branchState + 89;
      branchCounter = after % 128;
      return key;
   }

   @Override
   public final isRuntimeOptionsValid.value<IJavetUniFunction, INodeNative> ServiceStartNotAllowedException() {
      isRuntimeOptionsValid.value factory = new isRuntimeOptionsValid.value(IJavetUniFunction.class) {
         @Override
         public final void ForegroundServiceStartNotAllowedException(arrayCreate create) throws GeneralSecurityException {
            IJavetUniFunction format = (IJavetUniFunction) create;
            // Rejects a format whose URI is empty or whose template is absent, because the
            // primitive factory reads both fields.
            if (format.kekUri_.isEmpty() || format.dekTemplate_ == null) {
               throw new GeneralSecurityException("invalid key format: missing KEK URI or DEK template");
            }
         }

         @Override
         public final arrayCreate ServiceStartNotAllowedException(arrayCreate create) throws GeneralSecurityException {
            IJavetUniFunction format = (IJavetUniFunction) create;
            // Builds the key from the format and the TargetApi() value; with branchCounter at 0,
            // TargetApi() returns 0.
            return (INodeNative) INodeNative.ForegroundServiceStartNotAllowedException().ServiceStartNotAllowedException(format).SuppressLint(V8Convert.TargetApi()).containsTypeVariable();
         }

         @Override
         public final arrayCreate ServiceStartNotAllowedException(createV8ValueFunction function)
                 throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
            // Parses a format from its serialized form with the same second argument that parseKey
            // uses.
            return IJavetUniFunction.ServiceStartNotAllowedException(function, createV8ValueSymbol.value());
         }
      };
      int next = branchCounter + 49;
      branchState = next % 128;
      return factory;
   }

   public static void value() throws GeneralSecurityException {
      // Registers a new manager with NetworkPacketJsonAdapter, passing true; a registration
      // failure throws GeneralSecurityException before the counter moves.
      NetworkPacketJsonAdapter.SuppressLint(new V8Convert(), true);
      int next = branchCounter + 35;
      branchState = next % 128;
      if (next % 2 != 0) {
         return;
      }
      int trap = 13 / 0;
   }

   // Decodes an obfuscated string from one of the given sources into out[0].
   private static void decodeString(byte[] bytes, int offset, char[] chars, int[] codes, Object[] out) {
      try {
         // Holds the loop length in SuppressLint and the current position in
         // ForegroundServiceStartNotAllowedException, so the reflective helper below can read and
         // move the position.
         getJavetVersion state = new getJavetVersion();
         char[] alphabet = decodeAlphabet;
         // The remapped alphabet is a fresh array on each call, and the shared field is left
         // unchanged.
         if (alphabet != null) {
            int step = decoderState + 45;
            decoderCounter = step % 128;
            int length = alphabet.length;
            char[] mapped = new char[length];
            for (int index = 0; index < length; index++) {
               char c = alphabet[index];
               char charValue;
               try {
                  Object[] args = {(int) c};
                  // Resolved methods are cached by integer id, so the class lookup and name
                  // building run only on a cache miss.
                  Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-213036589);
                  if (method == null) {
                     Class target = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException((ViewConfiguration.getMaximumDrawingCacheSize()
                             >> 24) + 3, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                             android.os.Process.getGidForName("") + 1090);
                     byte seed = (byte) 0;
                     Object[] nameOut = new Object[1];
                     // Seeds 0, 0 and 1 give a one-byte name, as traced in decodeMethodName.
                     decodeMethodName(seed, seed, (byte) (seed + 1), nameOut);
                     method = target.getMethod((String) nameOut[0], int.class);
                     SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-213036589, method);
                  }
                  // The helper is static, so null is passed as the receiver.
                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable t) {
                  // Reflection wraps helper errors in InvocationTargetException; rethrowing the
                  // cause surfaces the helper's own exception, and a throwable without a cause is
                  // rethrown as is.
                  Throwable cause = t.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw t;
               }
               mapped[index] = charValue;
            }
            int stepAfter = decoderCounter + 95;
            decoderState = stepAfter % 128;
            alphabet = mapped;
         }
         int key = decodeKey;
         int keyValue;
         try {
            Object[] args = {key};
            Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1754715013);
            if (method == null) {
               int classLength = 23 - TextUtils.getOffsetAfter("", 0);
               long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
               Class target = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(classLength,
                       (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                       922 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
               byte seed = (byte) 0;
               Object[] nameOut = new Object[1];
               decodeMethodName(seed, seed, (byte) seed, nameOut);
               method = target.getMethod((String) nameOut[0], int.class);
               SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1754715013, method);
            }
            // The key goes through its helper once per call, and the single result is reused for
            // every decoded character.
            keyValue = (Integer) ((Method) method).invoke(null, args);
         } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
               throw cause;
            }
            throw t;
         }
         if (decodeFromBytes) {
            // Decodes from the end of bytes backwards: with length 3, position 0 reads bytes[2]
            // and position 2 reads bytes[0].
            state.SuppressLint = bytes.length;
            char[] result = new char[state.SuppressLint];
            state.ForegroundServiceStartNotAllowedException = 0;
            int step = decoderCounter + 71;
            decoderState = step % 128;
            while (state.ForegroundServiceStartNotAllowedException < state.SuppressLint) {
               int loopStep = decoderState + 75;
               decoderCounter = loopStep % 128;
               if (loopStep % 2 != 0) {
                  result[state.ForegroundServiceStartNotAllowedException] = (char) (alphabet[bytes[state.SuppressLint - 1
                          >> state.ForegroundServiceStartNotAllowedException] % offset] / keyValue);
                  try {
                     Object[] args = new Object[]{state, state};
                     Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1625291487);
                     if (method == null) {
                        method = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException((android.os.Process.myPid()
                                >> 22) + 11, (char) ExpandableListView.getPackedPositionGroup(0L),
                                1141 - KeyEvent.keyCodeFromString("")))
                                .getMethod("", Object.class, Object.class);
                        SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1625291487, method);
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable t) {
                     Throwable cause = t.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw t;
                  }
               }
               // Each char is alphabet[byte + offset] - keyValue; bytes are signed, so offset has
               // to lift every byte to an index inside the alphabet.
               result[state.ForegroundServiceStartNotAllowedException] = (char) (alphabet[bytes[state.SuppressLint - 1
                       - state.ForegroundServiceStartNotAllowedException] + offset] - keyValue);
               // The position changes only through this reflective call, which receives the shared
               // state twice; unless it advances the position, the loop does not end.
               try {
                  Object[] args = new Object[]{state, state};
                  Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1625291487);
                  if (method == null) {
                     float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                     method = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(11
                             - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                             (char) View.resolveSize(0, 0), TextUtils.indexOf("", "", 0) + 1141))
                             .getMethod("", Object.class, Object.class);
                     SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1625291487, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw t;
               }
            }
            // Once the position reaches the length, the collected chars become the string in
            // out[0].
            out[0] = new String(result);
            return;
         }
         if (decodeFromChars) {
            // Same reversed walk over chars, but offset is subtracted from each code before the
            // alphabet lookup.
            state.SuppressLint = chars.length;
            char[] result = new char[state.SuppressLint];
            state.ForegroundServiceStartNotAllowedException = 0;
            while (state.ForegroundServiceStartNotAllowedException < state.SuppressLint) {
               int loopStep = decoderState + 59;
               decoderCounter = loopStep % 128;
               result[state.ForegroundServiceStartNotAllowedException] = (char) (alphabet[chars[state.SuppressLint - 1
                       - state.ForegroundServiceStartNotAllowedException] - offset] - keyValue);
               try {
                  Object[] args = new Object[]{state, state};
                  Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1625291487);
                  if (method == null) {
                     double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                     long uptimeMillis = android.os.SystemClock.uptimeMillis();
                     method = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException((convertQuartSecToDecDegrees
                             > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 11,
                             (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                             1141 - KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                     SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1625291487, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw t;
               }
            }
            out[0] = new String(result);
            return;
         }
         // On the int path the position is kept in a local and copied into state on each pass; an
         // odd counter sum steps it up by one.
         state.SuppressLint = codes.length;
         char[] result = new char[state.SuppressLint];
         int position = 0;
         while (true) {
            state.ForegroundServiceStartNotAllowedException = position;
            if (state.ForegroundServiceStartNotAllowedException >= state.SuppressLint) {
               out[0] = new String(result);
               return;
            }
            int loopStep = decoderCounter + 11;
            decoderState = loopStep % 128;
            if (loopStep % 2 != 0) {
               result[state.ForegroundServiceStartNotAllowedException] = (char) (alphabet[codes[state.SuppressLint - 1
                       - state.ForegroundServiceStartNotAllowedException] - offset] - keyValue);
               position = state.ForegroundServiceStartNotAllowedException + 1;
               continue;
            }
            result[state.ForegroundServiceStartNotAllowedException] = (char) (alphabet[codes[(state.SuppressLint >> 1)
                    % state.ForegroundServiceStartNotAllowedException] >> offset] * keyValue);
            position = state.ForegroundServiceStartNotAllowedException - 1;
         }
      } catch (Throwable thrown) {
         // sneakyThrow rethrows any Throwable unchanged, letting checked exceptions escape a
         // method that declares none.
         throw sneakyThrow(thrown);
      }
   }

   public static int TargetApi() {
      int next = branchCounter + 47;
      branchState = next % 128;
      // An even next picks 48, and 48 != 52 gives 1; an odd next picks 52 and gives 0. Starting
      // from branchCounter 0, next is 47, so the result is 0.
      return (next % 2 == 0 ? 48 : 52) != 52 ? 1 : 0;
   }

   // Builds a reflected method name from the name table into out[0].
   private static void decodeMethodName(int lengthSeed, byte indexSeed, int valueSeed, Object[] out) {
      // The first byte is valueSeed + 104; each later byte subtracts the next table entry,
      // starting at index 4 - 2 * indexSeed.
      int value = valueSeed + 104;
      byte[] table = NAME_TABLE;
      // lengthSeed 0 gives a length of 1, so the loop writes one byte and returns without reading
      // the table.
      int length = 1 - lengthSeed * 3;
      int index = 4 - indexSeed * 2;
      byte[] result = new byte[length];
      int position;
      if (table == null) {
         int start = index;
         position = 0;
         index++;
         value = length + -start;
      } else {
         position = 0;
      }
      while (true) {
         result[position] = (byte) value;
         if (++position == length) {
            // The hibyte constructor sets each char's high byte to 0 and its low byte from the
            // byte, so every name char lies in the 0 to 255 range.
            out[0] = new String(result, 0);
            return;
         }
         byte delta = table[index];
         index++;
         value += -delta;
      }
   }

   @Override
   public final String SuppressLint() {
      int next = branchCounter + 39;
      branchState = next % 128;
      Object decoded;
      if (next % 2 != 0) {
         byte[] bytes = {};
         // The offset and an empty byte array go to decodeString, which writes its string into
         // out[0].
         int offset = 127 - KeyEvent.getDeadChar(0, 0);
         Object[] out = new Object[1];
         decodeString(bytes, offset, null, null, out);
         decoded = out[0];
      } else {
         byte[] bytes = {};
         int offset = 101 / KeyEvent.getDeadChar(0, 0);
         Object[] out = new Object[1];
         decodeString(bytes, offset, null, null, out);
         decoded = out[0];
      }
      // Interning returns the canonical instance, so equal names compare identical with ==.
      String name = ((String) decoded).intern();
      int after = branchCounter + 53;
      branchState = after % 128;
      if (after % 2 != 0) {
         return name;
      }
      int length = ((Object[]) null).length;
      return name;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast satisfies Java's checked-exception rule at compile time, and at run
      // time the original object is thrown untouched.
      throw (T) thrown;
   }
}
