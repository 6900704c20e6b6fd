/*
 * Creates a 2048-bit key pair with KeyPairGenerator, taking the algorithm name from decodeString
 * instead of a literal. zzl computes decodeString's arguments from system and view settings.
 * decodeString then calls helper methods found by reflection and cached in
 * ReflectionCache.methodCache under integer keys, and builds the name one character at a time,
 * each from the one before. decodeName supplies the names used in those lookups. The static
 * counters are shared across calls and rewritten as values modulo 128 on each pass.
 */
package com.google.android.gms.iid;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

import o.DecoderState;
import app.ReflectionCache;

public final class zzd {

  public static final byte[] emptyBytes = new byte[] {};
  public static final int constantByte = 124;
  /**
   * Running step counters that the methods below alternately read and overwrite, keeping each
   * value in 0..127 through the modulo.
   */
  private static int stateA  = 0;
  private static int stateB = 1;
  private static int counterA  = 0;
  private static int counterB  = 1;
  /**
   * Seeds that are XORed with the same long constant before use; the result is narrowed to int, so
   * only the constant's low 32 bits take part.
   */
  private static int seed1  = -1350948887;
  private static int seed2  = 930922917;
  private static int seed3  = 1950958619;
  private static byte[] emptyByteArray  = new byte[] {};
  private static short[] shortTable;

  /**
   * Returns a freshly generated key pair; a NoSuchAlgorithmException from getInstance is wrapped
   * in an AssertionError, so callers never handle a checked exception.
   */
  public static KeyPair zzl() {
    // The counters are read and updated at both ends of the call, so their values depend on how
    // many earlier calls were made.
    int step = counterB + 55;
    counterA = step % 128;
    int i = step % 2;
    KeyPairGenerator localKeyPairGenerator;
    try {
      long elapsedNanos = SystemClock.elapsedRealtimeNanos();
      // The comparison yields the sign of the clock value, so a positive reading gives -96 - 1 =
      // -97.
      short short0 = (short) (-96 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1));
      // Shifting right by 16 gives 0 for any value below 65536, leaving 1744378331 in that case.
      int int0 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1744378331;
      int int1 = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 106;
      // With a measure spec of 0, getDefaultSize returns its size argument, so byte0 is 0.
      byte byte0 = (byte) View.getDefaultSize(0, 0);
      long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int int2 = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1127581062;
      Object[] args;
      Object[] args1 = args = new Object[1];
      decodeString(short0, int0, int1, byte0, int2, args);
      // intern returns the canonical pooled instance of the name passed to getInstance.
      String str = ((String) args1[0]).intern();
      KeyPairGenerator kpg = KeyPairGenerator.getInstance(str);
      int keySize = 2048;
      // The generator must be initialized before generateKeyPair; 2048 is the modulus size in
      // bits.
      kpg.initialize(keySize);
      localKeyPairGenerator = kpg;
    } catch (NoSuchAlgorithmException localNoSuchAlgorithmException) {
      throw new AssertionError(localNoSuchAlgorithmException);
    }
    KeyPair localKeyPair = localKeyPairGenerator.generateKeyPair();
    int endStep = counterA + 109;
    counterB = endStep % 128;
    int j = endStep % 2;
    return localKeyPair;
  }

  // Interpretador de strings obfuscadas
  private static void decodeString(short shortKey, int offset, int mask, byte byteKey, int salt, Object[] result) {
    // The decoded text is returned through result[0] because the method is void; any throwable is
    // passed unchanged to rethrow.
    try {
      DecoderState state = new DecoderState();
      StringBuilder sb = new StringBuilder();
      int len;
      try {
        Object[] callArgs = new Object[2];
        callArgs[1] = seed2;
        callArgs[0] = mask;
        // On a cache miss the class is loaded, the method is resolved by name and stored, so later
        // calls skip reflection.
        Object cached = ReflectionCache.methodCache.get(149713837);
        if (cached == null) {
          Class<?> cls = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3,
              (char) (18351 - TextUtils.lastIndexOf("", '0', 0)),
              Gravity.getAbsoluteGravity(0, 0) + 1083);
          byte zero = (byte) 0;
          byte zeroCopy = zero;
          Object[] nameOut = new Object[1];
          decodeName(zero, zeroCopy, zeroCopy, nameOut);
          cached = cls.getMethod((String) nameOut[0], int.class, int.class);
          ReflectionCache.methodCache.put(149713837, cached);
        }
        len = (Integer) ((Method) cached).invoke(null, callArgs);
      } catch (Throwable t) {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw cause;
        }
        throw t;
      }

      // -1 indica que o comprimento vem da tabela
      boolean useTable;
      if (len == -1) {
        int step = stateA + 27;
        stateB = step % 128;
        int parity = step % 2;
        useTable = true;
      } else {
        useTable = false;
      }

      if (useTable) {
        int step = stateB + 65;
        stateA = step % 128;
        int parity = step % 2;
        // Each table byte is passed through a single-int helper, and the results replace the table
        // before the length is read from it.
        byte[] table = emptyByteArray;
        if (table != null) {
          int tableLength = table.length;
          byte[] decoded = new byte[tableLength];
          for (int k = 0; k < tableLength; k++) {
            int loopStep = stateA + 121;
            stateB = loopStep % 128;
            int loopParity = loopStep % 2;
            byte raw = table[k];
            byte decodedByte;
            try {
              Object[] callArgs = {(int) raw};
              Object cached = ReflectionCache.methodCache.get(-99432766);
              if (cached == null) {
                int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 12;
                char classKey = (char) (48 - AndroidCharacter.getMirror('0'));
                float minVolume = AudioTrack.getMinVolume();
                cached = ((Class<?>) ReflectionCache.loadClass(classIndex, classKey,
                    590 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                    .getMethod("", int.class);
                ReflectionCache.methodCache.put(-99432766, cached);
              }
              decodedByte = (Byte) ((Method) cached).invoke(null, callArgs);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
            decoded[k] = decodedByte;
          }
          table = decoded;
        }
        // With a table, the length is one byte at an index the helper computes from offset and
        // seed1; without one, it comes from shortTable.
        if (table != null) {
          byte[] source = emptyByteArray;
          int index;
          try {
            Object[] callArgs = new Object[2];
            callArgs[1] = seed1;
            callArgs[0] = offset;
            Object cached = ReflectionCache.methodCache.get(149713837);
            if (cached == null) {
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              Class<?> cls = (Class<?>) ReflectionCache.loadClass((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 3,
                  (char) (18352 - (ViewConfiguration.getTouchSlop() >> 8)),
                  1083 - View.combineMeasuredStates(0, 0));
              byte zero = (byte) 0;
              byte zeroCopy = zero;
              Object[] nameOut = new Object[1];
              decodeName(zero, zeroCopy, zeroCopy, nameOut);
              cached = cls.getMethod((String) nameOut[0], int.class, int.class);
              ReflectionCache.methodCache.put(149713837, cached);
            }
            index = (Integer) ((Method) cached).invoke(null, callArgs);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          // The sum is narrowed to byte, so the length here ranges from -128 to 127.
          len = (byte) ((byte) (int) (source[index] ^ 0xc80d48a7377cc1ccL)
              + (int) (seed2 ^ 0xc80d48a7377cc1ccL));
        } else {
          len = (short) ((short) (int) (shortTable[offset
              + (int) (seed1 ^ 0xc80d48a7377cc1ccL)] ^ 0xc80d48a7377cc1ccL)
              + (int) (seed2 ^ 0xc80d48a7377cc1ccL));
        }
      }

      // A length of zero or less appends nothing, so sb stays empty.
      if (len > 0) {
        // Reads walk backward from this position, so it starts near the far end of the span.
        state.position = offset + len - 2
            + (int) (seed1 ^ 0xc80d48a7377cc1ccL) + (useTable ? 1 : 0);
        int seed = seed3;
        Object appended;
        try {
          Object[] callArgs = new Object[4];
          callArgs[3] = sb;
          callArgs[2] = seed;
          callArgs[1] = salt;
          callArgs[0] = state;
          Object cached = ReflectionCache.methodCache.get(1821582122);
          if (cached == null) {
            cached = ((Class<?>) ReflectionCache.loadClass(12 - View.resolveSizeAndState(0, 0, 0),
                (char) (ViewConfiguration.getTouchSlop() >> 8),
                (android.os.Process.myTid() >> 22) + 504))
                .getMethod("", Object.class, int.class, int.class, Object.class);
            ReflectionCache.methodCache.put(1821582122, cached);
          }
          // The helper receives the state, salt, seed3 and the builder, and returns the builder
          // that takes the first character from state.value.
          appended = ((Method) cached).invoke(null, callArgs);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        ((StringBuilder) appended).append(state.value);
        state.last = state.value;

        byte[] table = emptyByteArray;
        if (table != null) {
          int tableLength = table.length;
          byte[] decoded = new byte[tableLength];
          int k = 0;
          while (k < tableLength) {
            // XOR with the long constant is narrowed to byte, so only the constant's low 8 bits
            // change each entry.
            decoded[k] = (byte) (int) (table[k] ^ 0xc80d48a7377cc1ccL);
            k++;
            int step = stateB + 99;
            stateA = step % 128;
            int parity = step % 2;
          }
          table = decoded;
        }
        boolean hasTable;
        if (table != null) {
          int step = stateA + 49;
          stateB = step % 128;
          int parity = step % 2;
          hasTable = true;
        } else {
          hasTable = false;
        }

        // cada caractere depende do anterior
        state.index = 1;
        while (state.index < len) {
          if (!hasTable) {
            // The post-decrement moves the read position one entry back on each character.
            short entry = (short) (int) (shortTable[state.position--] ^ 0xc80d48a7377cc1ccL);
            // Each character is the previous one plus the keyed entry, so one wrong entry shifts
            // every character after it.
            state.value = (char) (state.last + ((short) (entry + shortKey) ^ byteKey));
          } else {
            int step = stateA + 79;
            stateB = step % 128;
            // The branch follows the step's parity; the even path reads without moving the
            // position, since pos * 1 leaves it unchanged.
            if (step % 2 == 0) {
              byte[] source = emptyByteArray;
              int pos = state.position;
              state.position = pos * 1;
              // Subtracting a negative constant adds its magnitude before narrowing to byte.
              byte entry = (byte) (int) (source[pos] - -4031486208399064628L);
              state.value = (char) (state.last - ((byte) (entry / shortKey) ^ byteKey));
            } else {
              byte entry = (byte) (int) (emptyByteArray[state.position--] ^ 0xc80d48a7377cc1ccL);
              state.value = (char) (state.last + ((byte) (entry + shortKey) ^ byteKey));
            }
          }
          sb.append(state.value);
          state.last = state.value;
          state.index++;
        }
      }

      result[0] = sb.toString();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Decodifica o nome do metodo a partir de emptyBytes
  private static void decodeName(byte offsetKey, byte lengthKey, int valueKey, Object[] result) {
    byte[] source = emptyBytes;
    // With all three keys 0, as both callers pass them, length is 1, pos is 4 and current is 98,
    // so the loop stores one byte and returns at i == 0 without reading source.
    int length = 1 - lengthKey * 4;
    int pos = offsetKey * 4 + 4;
    int current = 98 - valueKey * 4;
    byte[] data = new byte[length];
    int last = length - 1;
    int i = 0;
    // A null source shifts the start position and the first value, but the loop below still reads
    // source for any length above one.
    if (source == null) {
      pos++;
      current = -last + current;
    }
    while (true) {
      data[i] = (byte) current;
      if (i == last) {
        // The hibyte-0 String constructor maps each byte to a char with a zero high byte.
        result[0] = new String(data, 0);
        return;
      }
      i++;
      byte next = source[pos];
      pos++;
      current = -next + current;
    }
  }

  // Relanca qualquer Throwable sem declara-lo
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the throwable leaves unchanged; the RuntimeException
    // return type lets callers write throw rethrow(t).
    throw (T) thrown;
  }
}
