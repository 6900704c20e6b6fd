/*
 * Registers Remote Config with the Firebase component runtime. getComponents declares a
 * RemoteConfigComponent, also exposed as FirebaseRemoteConfigInterop, together with its
 * dependencies, a factory that pulls each dependency from the container, and a library version
 * component. Two class names are not written literally but rebuilt at run time by decodeString
 * from a shared character table: one is a declared dependency, and the other is the class used to
 * fetch the app Context. decodeString and decodeName find helper methods by reflection through
 * DecoderRuntime and cache them in DecoderRuntime.methodCache under fixed integer keys. Failures
 * pass through rethrow unchanged.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.FirebaseApp;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.abt.component.AbtComponent;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Qualified;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import o.DecodeCursor;
import o.DecoderRuntime;

public class RemoteConfigRegistrar implements ComponentRegistrar {
  private static final byte[] encodedBytes = {};
  private static final int encodedSeed = 90;

  /**
   * Character table that decodeString indexes; each entry is first mapped through a reflectively
   * resolved static int-to-char method before use.
   */
  private static char[] encodedChars = {};
  /**
   * Passed through a second reflectively resolved method; the int it returns is subtracted from
   * every character picked from the table.
   */
  private static int seedValue = -1367875123;

  /**
   * Together with useBytes, selects which index array decodeString reads: byte indices when
   * useBytes is true, otherwise char indices when useChars is true, otherwise int indices.
   */
  private static boolean useChars = true;
  private static boolean useBytes = true;
  private static final String LIBRARY_NAME = "fire-rc";

  /**
   * @see ComponentRegistrar#getComponents()
   */
  @Override
  public List<Component<?>> getComponents() {
    // The Blocking qualifier picks the blocking-executor binding among ScheduledExecutorService
    // components, both for the declared dependency and for the container.get call in the factory.
    Qualified<ScheduledExecutorService> qualified = Qualified.qualified(Blocking.class, ScheduledExecutorService.class);
    try {
      Component.Builder<RemoteConfigComponent> builder =
          Component.builder(RemoteConfigComponent.class, FirebaseRemoteConfigInterop.class)
              .name(LIBRARY_NAME);
      // The class name of the first dependency is stored encoded
      int dependencyOffset = Gravity.getAbsoluteGravity(0, 0) + 127;
      byte[] dependencyIndices = {};
      Object[] dependencyName = new Object[1];
      // With useBytes true, only the byte array and offset are read, so the int and char index
      // arrays may be null.
      decodeString(null, dependencyOffset, dependencyIndices, null, dependencyName);
      Component<RemoteConfigComponent> componentCompileInfo =
          builder
              .add(Dependency.required(Class.forName((String) dependencyName[0])))
              .add(Dependency.required(qualified))
              .add(Dependency.required(FirebaseApp.class))
              .add(Dependency.required(FirebaseInstallationsApi.class))
              .add(Dependency.required(AbtComponent.class))
              .add(Dependency.optionalProvider(AnalyticsConnector.class))
              .factory(
                  container -> {
                    try {
                      float minVolume = AudioTrack.getMinVolume();
                      // getMinVolume returns 0.0, whose sign is 0, so contextOffset is 127, the
                      // same offset as the dependency lookup.
                      int contextOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
                      byte[] contextIndices = {};
                      Object[] contextName = new Object[1];
                      decodeString(null, contextOffset, contextIndices, null, contextName);
                      // The decoded name is loaded as a class and used as the container key, and
                      // the instance it returns is cast to Context.
                      Context app = (Context) container.get(Class.forName((String) contextName[0]));
                      ScheduledExecutorService scheduledExecutorService =
                          container.get(qualified);
                      FirebaseApp firebaseApp = container.get(FirebaseApp.class);
                      FirebaseInstallationsApi firebaseInstallations =
                          container.get(FirebaseInstallationsApi.class);
                      AbtComponent abtComponent = container.get(AbtComponent.class);
                      FirebaseABTesting firebaseAbt = abtComponent.get("");
                      return new RemoteConfigComponent(
                          app,
                          scheduledExecutorService,
                          firebaseApp,
                          firebaseInstallations,
                          firebaseAbt,
                          container.getProvider(AnalyticsConnector.class));
                    } catch (Throwable thrown) {
                      // Any failure, including ClassNotFoundException from Class.forName, leaves
                      // the factory unwrapped, so the component runtime sees the original
                      // exception type.
                      throw rethrow(thrown);
                    }
                  })
              .eagerInDefaultApp()
              .build();

      // The second entry reports the library name and version string to the platform info
      // component.
      return Arrays.asList(
          componentCompileInfo,
          LibraryVersionComponent.create(LIBRARY_NAME, "21.6.1"));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Decodes a string from the character table, picking characters by the given indices in reverse
   * order, and stores it in {@code out[0]}.
   */
  private static void decodeString(int[] intIndices, int offset, byte[] byteIndices, char[] charIndices, Object[] out) {
    try {
      // Holds the write position and length; in the byte and char branches the reflective helper,
      // not this method, moves index forward.
      DecodeCursor cursor = new DecodeCursor();
      char[] arrayOfChar = encodedChars;
      Throwable failure;
      // Each reflective step that fails stores its throwable and breaks out of this block,
      // skipping all later steps, so the code after the block handles every failure in one place.
      decode: {
        // The mapped characters go into a new array, so the shared table itself is not changed; a
        // null table skips the mapping.
        if (arrayOfChar != null) {
          int length = arrayOfChar.length;
          char[] arrayOfChar1 = new char[length];
          for (int j = 0; j < length; j++) {
            char c = arrayOfChar[j];
            char charValue;
            try {
              Object[] args = {(int) c};
              // The resolved Method is cached under a fixed key, so the class load and name
              // decoding below run only while the cache has no entry for it.
              Object methodInfo = DecoderRuntime.methodCache.get(-1267079028);
              if (methodInfo == null) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class loadedClass = (Class) DecoderRuntime.loadClass((globalActionKeyTimeout
                        < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 22,
                    TextUtils.lastIndexOf("", '0') + 1790,
                    (char) (23984 - (ViewConfiguration.getFadingEdgeLength() >> 16)));
                byte base = (byte) encodedBytes.length;
                byte start = (byte) (base - 4);
                Object[] methodName = new Object[1];
                decodeName(base, start, (byte) start, methodName);
                methodInfo = loadedClass.getMethod((String) methodName[0], int.class);
                DecoderRuntime.methodCache.put(-1267079028, methodInfo);
              }
              // Method.invoke on a static method takes null as receiver; the returned boxed
              // Character is unboxed into the new table entry.
              charValue = (Character) ((Method) methodInfo).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            arrayOfChar1[j] = charValue;
          }
          arrayOfChar = arrayOfChar1;
        }
        int seed = seedValue;
        int i;
        try {
          Object[] args = {seed};
          Object methodInfo = DecoderRuntime.methodCache.get(-197302135);
          if (methodInfo == null) {
            int first = 16 - TextUtils.getOffsetAfter("", 0);
            int second = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1185;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Class loadedClass = (Class) DecoderRuntime.loadClass(first, second,
                (char) (45735 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
            byte base = (byte) 0;
            byte start = (byte) base;
            Object[] methodName = new Object[1];
            decodeName(base, start, (byte) start, methodName);
            methodInfo = loadedClass.getMethod((String) methodName[0], int.class);
            DecoderRuntime.methodCache.put(-197302135, methodInfo);
          }
          // i is the amount subtracted from each table character picked below.
          i = (Integer) ((Method) methodInfo).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break decode;
        }
        // Both flags start true, so this branch runs and returns; the char and int branches are
        // reached only if useBytes is changed.
        if (useBytes) {
          cursor.length = byteIndices.length;
          char[] result = new char[cursor.length];
          cursor.index = 0;
          // The cursor is advanced by the reflectively invoked method
          while (cursor.index < cursor.length) {
            // Indices are read from the end: with three indices, result[0] uses byteIndices[2] and
            // result[2] uses byteIndices[0]. This branch adds offset to the index, while the char
            // and int branches subtract it.
            result[cursor.index] = (char) (arrayOfChar[byteIndices[cursor.length - 1 - cursor.index] + offset]
                - i);
            try {
              Object[] args = {cursor, cursor};
              Object methodInfo = DecoderRuntime.methodCache.get(440559160);
              if (methodInfo == null) {
                int first = 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                // Each argument folds a platform call into a constant: Color.blue(0) is 0, so
                // second is 1558, and complexToFraction of 0 is 0.0, so the char argument is
                // 51727.
                int second = 1558 - Color.blue(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class loadedClass = (Class) DecoderRuntime.loadClass(first, second,
                    (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                        + 51727));
                byte base = (byte) 1;
                byte start = (byte) (base - 1);
                Object[] methodName = new Object[1];
                decodeName(base, start, (byte) start, methodName);
                // The helper takes two Object parameters, and the cursor is passed for both.
                methodInfo = loadedClass.getMethod((String) methodName[0], Object.class, Object.class);
                DecoderRuntime.methodCache.put(440559160, methodInfo);
              }
              ((Method) methodInfo).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
          }
          out[0] = new String(result);
          return;
        }
        if (useChars) {
          cursor.length = charIndices.length;
          char[] result = new char[cursor.length];
          cursor.index = 0;
          // The cursor is advanced by the reflectively invoked method
          while (cursor.index < cursor.length) {
            // Same reversed read as the byte branch, but offset is subtracted from each index.
            result[cursor.index] = (char) (arrayOfChar[charIndices[cursor.length - 1 - cursor.index] - offset]
                - i);
            try {
              Object[] args = {cursor, cursor};
              Object methodInfo = DecoderRuntime.methodCache.get(440559160);
              if (methodInfo == null) {
                // These expressions yield the same three arguments as the byte branch (15, 1558,
                // 51727), so both branches share the cache entry 440559160.
                int first = 15 - View.MeasureSpec.getMode(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                Class loadedClass = (Class) DecoderRuntime.loadClass(first,
                    1558 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 51727));
                byte base = (byte) 1;
                byte start = (byte) (base - 1);
                Object[] methodName = new Object[1];
                decodeName(base, start, (byte) start, methodName);
                methodInfo = loadedClass.getMethod((String) methodName[0], Object.class, Object.class);
                DecoderRuntime.methodCache.put(440559160, methodInfo);
              }
              ((Method) methodInfo).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
          }
          out[0] = new String(result);
          return;
        }
        int next = 0;
        cursor.length = intIndices.length;
        char[] result = new char[cursor.length];
        // Unlike the other branches, this loop advances the cursor itself, one step per character.
        while (true) {
          cursor.index = next;
          if (cursor.index >= cursor.length) {
            break;
          }
          result[cursor.index] = (char) (arrayOfChar[intIndices[cursor.length - 1 - cursor.index] - offset]
              - i);
          next = cursor.index + 1;
        }
        out[0] = new String(result);
        return;
      }
      // Method.invoke wraps exceptions from the invoked method in InvocationTargetException, so
      // the cause is thrown when present to surface the helper's own exception.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** Builds a method name from the encoded bytes and stores it in {@code out[0]}. */
  private static void decodeName(short base, int start, short lengthFactor, Object[] out) {
    byte[] source = encodedBytes;
    // The name has 1 - 4 × lengthFactor bytes; the calls that pass a lengthFactor of 0 get a
    // one-byte name, and the loop returns before reading source.
    int length = 1 - lengthFactor * 4;
    // The first byte is base + 102; each later byte is the previous value minus the next source
    // byte.
    int value = base + 102;
    // position is incremented before each read, so the first source byte read is at 4 - 2 × start.
    int position = 3 - start * 2;
    byte[] arrayOfByte = new byte[length];
    int m;
    if (source == null) {
      m = 0;
      // With no source, the first value is lowered by the length.
      value += -length;
    } else {
      m = 0;
    }
    while (true) {
      arrayOfByte[m] = (byte) value;
      position++;
      if (++m == length) {
        // The hibyte constructor puts 0 in the high byte of each char, so each byte becomes one
        // char from 0 to 255.
        out[0] = new String(arrayOfByte, 0);
        return;
      }
      value += -source[position];
    }
  }

  /**
   * T is inferred as RuntimeException at each call, so callers need no throws clause; the
   * unchecked cast is erased at run time and the original throwable is thrown as is. The
   * RuntimeException return type lets callers write throw rethrow(x), so the compiler treats that
   * path as ending.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T) x;
  }
}
