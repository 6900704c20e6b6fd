/*
 * Supplies a SharedPreferences instance to Dagger, fetched from the SettingsModule singleton.
 * create() hands out one shared factory kept in InstanceHolder, and get() goes through
 * getPreferences() to the static providesSharedPreferences(), which calls the module and rejects a
 * null result. All these methods read and rewrite the static counters state and tempState, so each
 * call's arithmetic depends on the calls made before it.
 */
package com.calmezo.ui.settings.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;

public final class SettingsModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  // Rolling counters advanced on every call; some parities deliberately fault.
  private static int tempState;

  /**
   * Starts at 1; every update stores a value reduced modulo 128, so it stays within 0 to 127 while
   * the sums stay non-negative.
   */
  private static int state = 1;

  @Override
  public SharedPreferences get ( ) {
    // With state at 1 this gives 88, so tempState becomes 88.
    int i = state + 89 - 1 - 1;
    tempState = i % 128;
    SharedPreferences result = getPreferences ( );
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int i2 = state + 40 - 1;
    tempState = i2 % 128;
    int i3 = i2 % 2;
    return result;
  }

  /**
   * Adds no caching of its own: each call asks providesSharedPreferences again.
   */
  public SharedPreferences getPreferences ( ) {
    int i = state;
    int low = i & 3;
    // This works out to i + 3; for example, state 1 gives 4.
    int i2 = ((i ^ 3 | low) << 1) - ((i | 3) & ~low);
    tempState = i2 % 128;
    int parity = i2 % 2;
    SharedPreferences providesSharedPreferences = providesSharedPreferences ( );
    int i3 = tempState;
    // This works out to i3 + 35, so tempState 4 sets state to 39.
    int i4 = ((i3 ^ 35) + ((i3 & 35) << 1));
    state = i4 % 128;
    if ((i4 % 2 == 0 ? '.' : '/') != '.') {
      return providesSharedPreferences;
    }
    int length = ((Object[]) null).length;
    return providesSharedPreferences;
  }

  /**
   * The static entry point Dagger uses. It always returns the single instance held by
   * InstanceHolder, never a new object.
   */
  public static SettingsModule_ProvidesSharedPreferencesFactory create ( ) {
    int i = tempState;
    int i1 = i & 0x75;
    int i2 = i ^ 0x75 | i1;
    // This works out to i + 117; for example, tempState 0 sets state to 117.
    int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
    state = i3 % 128;
    int i4 = i3 % 2;
    SettingsModule_ProvidesSharedPreferencesFactory factory = InstanceHolder.getInstance ( );
    int i5 = tempState;
    int i6 = (i5 ^ 3 | i5 & 3) << 1;
    int i7 = -(~i5 & 3 | i5 & ~3);
    int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
    state = i8 % 128;
    int i9 = i8 % 2;
    return factory;
  }

  public static SharedPreferences providesSharedPreferences ( ) {
    int i = state;
    int i1 = i & ~0x7b | ~i & 0x7b;
    int i2 = (i & 0x7b) << 1;
    int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
    tempState = i3 % 128;
    int i4 = i3 % 2;
    // The returned object comes entirely from the module; this class only passes it on.
    SharedPreferences pref = SettingsModule.INSTANCE.providesSharedPreferences ( );
    // Keeps Dagger's rule for a non-@Nullable @Provides method: a null result throws here instead
    // of being injected.
    if (pref == null) {
      throw new NullPointerException ( "Cannot return null from a non-@Nullable @Provides method" );
    }
    int i5 = state + 37 - 1;
    // Adding i5 | -1, which is -1, takes one away, so i6 equals state + 35.
    int i6 = (i5 & ~0) + (i5 | 0xffffffff);
    tempState = i6 % 128;
    int i7 = i6 % 2;
    int i8 = state;
    int i9 = i8 & ~0x49 | ~i8 & 0x49;
    int i10 = (i8 & 0x49) << 1;
    int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
    tempState = i11 % 128;
    int i12 = i11 % 2;
    int i13 = state;
    int i14 = i13 & ~0x73 | ~i13 & 0x73;
    int i15 = (i13 & 0x73) << 1;
    int i16 = (i14 & i15) + (i15 | i14);
    tempState = i16 % 128;
    if (i16 % 2 == 0) {
      return pref;
    }
    int length = ((Object[]) null).length;
    return pref;
  }

  static final class InstanceHolder {
    private static int holderState;

    /**
     * Built once, when the JVM initializes the holder class on the first call to getInstance.
     */
    private static final SettingsModule_ProvidesSharedPreferencesFactory INSTANCE;

    private static int holderTempState;

    static {
      holderState = 1;
      SettingsModule_ProvidesSharedPreferencesFactory factory = new SettingsModule_ProvidesSharedPreferencesFactory ( );
      int s = holderTempState;
      int s1 = ((s | 0x4c) << 1) - (s ^ 0x4c) + 0 - 1;
      holderState = s1 % 128;
      int s2 = s1 % 2;
      INSTANCE = factory;
      int s3 = holderState;
      int s4 = s3 ^ 0x75;
      int s5 = (s3 & 0x75 | s4) << 1;
      int s6 = -s4;
      int s7 = (s5 ^ s6) + ((s5 & s6) << 1);
      holderTempState = s7 % 128;
      int s8 = s7 % 2;
    }

    private InstanceHolder() {
    }

    static SettingsModule_ProvidesSharedPreferencesFactory getInstance() {
      int s = holderTempState;
      int s1 = s & 5;
      int s2 = s ^ 5 | s1;
      int s3 = (s1 ^ s2) + ((s2 & s1) << 1);
      holderState = s3 % 128;
      SettingsModule_ProvidesSharedPreferencesFactory instance = INSTANCE;
      if (s3 % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      int s4 = holderTempState;
      int s5 = s4 & 0x4f;
      int s6 = s5 - ~-(-(s4 ^ 0x4f | s5)) - 1;
      holderState = s6 % 128;
      if (s6 % 2 != 0) {
        return instance;
      }
      int fault = 64 / 0;
      return instance;
    }
  }
}
