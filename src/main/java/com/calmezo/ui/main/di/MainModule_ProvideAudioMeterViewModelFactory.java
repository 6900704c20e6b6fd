/*
 * Supplies an AudioMeterViewModel on demand. get() defers to provideModel(), which fetches a
 * CoroutineDispatcher from its provider on every call and passes it to the static
 * provideAudioMeterViewModel(). That method builds the model through MainModule.INSTANCE and
 * throws NullPointerException if the result is null. create() only wraps the constructor. The
 * static counters are shared across all instances and updated by each method.
 */
package com.calmezo.ui.main.di;

import com.calmezo.ui.main.viewmodels.AudioMeterViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import o.allSettled;
import o.getTotalGlobalHandlesSize;

public final class MainModule_ProvideAudioMeterViewModelFactory implements getTotalGlobalHandlesSize<AudioMeterViewModel> {
  // Counters advanced on every call; their parity picks the branch taken.
  private static int foregroundStateA;
  
  private static int stateB = 1;
  
  private final allSettled<CoroutineDispatcher> defaultDispatcherProvider;
  
  public MainModule_ProvideAudioMeterViewModelFactory(allSettled<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }
  
  @Override
  public final AudioMeterViewModel get() {
    int i = stateB;
    // Equals stateB + 0x51. With stateB at its initial 1 this is 82, which is even, so the plain
    // provideModel() return is taken.
    int j = (i ^ 0x51) + ((i & 0x51) << 1);
    foregroundStateA = j % 128;
    if (j % 2 == 0) {
      return provideModel();
    }
    AudioMeterViewModel audioMeterViewModel = provideModel();
    int k = ((Object[])null).length;
    return audioMeterViewModel;
  }
  
  public final AudioMeterViewModel provideModel() {
    int i = stateB;
    int j = (i ^ 0x43) + ((i & 0x43) << 1);
    foregroundStateA = j % 128;
    // The dispatcher is fetched anew per call, so a provider that returns different dispatchers
    // yields models bound to different ones.
    AudioMeterViewModel audioMeterViewModel = provideAudioMeterViewModel(this.defaultDispatcherProvider.get());
    i = foregroundStateA;
    j = (i ^ 0x51) + ((i & 0x51) << 1);
    stateB = j % 128;
    return audioMeterViewModel;
  }
  
  public static MainModule_ProvideAudioMeterViewModelFactory create(allSettled<CoroutineDispatcher> defaultDispatcherProvider) {
    MainModule_ProvideAudioMeterViewModelFactory mainModule_ProvideAudioMeterViewModelFactory = new MainModule_ProvideAudioMeterViewModelFactory(defaultDispatcherProvider);
    int i = foregroundStateA;
    // Equals (foregroundStateA + 0x43) % 128. From the default 0 this sets stateB to 67.
    stateB = ((i ^ 0x43) + ((i & 0x43) << 1)) % 128;
    return mainModule_ProvideAudioMeterViewModelFactory;
  }
  
  public static AudioMeterViewModel provideAudioMeterViewModel(CoroutineDispatcher dispatcher) {
    int i = (stateB ^ 0x59) + ((stateB & 0x59) << 1);
    foregroundStateA = i % 128;
    AudioMeterViewModel audioMeterViewModel = MainModule.INSTANCE.provideAudioMeterViewModel(dispatcher);
    // Only a non-null model reaches the counter updates and the return, while null falls through
    // to the throw.
    if (audioMeterViewModel != null) {
      i = foregroundStateA;
      stateB = ((i ^ 0x71) + ((i & 0x71) << 1)) % 128;
      i = foregroundStateA;
      stateB = (((i | 0x31) << 1) - (i ^ 0x31)) % 128;
      i = stateB;
      foregroundStateA = ((i & 0x15) + (i | 0x15)) % 128;
      i = stateB;
      foregroundStateA = ((i ^ 0x17) + ((i & 0x17) << 1)) % 128;
      return audioMeterViewModel;
    } 
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
}
