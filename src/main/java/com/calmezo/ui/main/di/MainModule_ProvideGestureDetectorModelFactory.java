/*
 * Supplies a GestureDetectorModel on demand: get calls getModel, which reads a CoroutineDispatcher
 * from the single injected provider and passes it to the static provideGestureDetectorModel, where
 * MainModule.INSTANCE builds the model and a null result is refused. The two static counters are
 * shared by every instance and every call and are rewritten at each step, so their values follow
 * the order of calls.
 */
package com.calmezo.ui.main.di;

import com.calmezo.layout.viewmodels.GestureDetectorModel;

import kotlinx.coroutines.CoroutineDispatcher;

import shared.InstanceFactory;
import shared.InstanceProvider;

public final class MainModule_ProvideGestureDetectorModelFactory implements InstanceFactory<GestureDetectorModel> {
  // Branch counters: their parity picks between the normal path and a path that throws.
  private static int branchState = 0;
  private static int branchCounter = 1;
  /**
   * Stored without being called; it is asked for a dispatcher again on every getModel call.
   */
  private final InstanceProvider<CoroutineDispatcher> defaultDispatcherProvider;

  public MainModule_ProvideGestureDetectorModelFactory(
      InstanceProvider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public final GestureDetectorModel get() {
    // Starting from branchCounter 1 and branchState 0, this sets branchState to 120, getModel
    // takes i = 54, provideGestureDetectorModel leaves branchState at 6, getModel then sets
    // branchCounter to 3, and the line after getModel ends it at 25.
    branchState = (branchCounter + 119) % 128;
    GestureDetectorModel gestureDetectorModel = getModel();
    branchCounter = (branchState + 19) % 128;
    return gestureDetectorModel;
  }

  public final GestureDetectorModel getModel() {
    int i = branchCounter + 53;
    branchState = i % 128;
    GestureDetectorModel gestureDetectorModel = provideGestureDetectorModel(this.defaultDispatcherProvider.get());
    if (i % 2 != 0) {
      int i2 = 64 / 0;
    }
    int i3 = branchState + 125;
    branchCounter = i3 % 128;
    if (i3 % 2 == 0) {
      Object obj = null;
      obj.hashCode();
    }
    return gestureDetectorModel;
  }

  public static MainModule_ProvideGestureDetectorModelFactory create(
      InstanceProvider<CoroutineDispatcher> defaultDispatcherProvider) {
    MainModule_ProvideGestureDetectorModelFactory factory =
        new MainModule_ProvideGestureDetectorModelFactory(defaultDispatcherProvider);
    int i = branchCounter + 89;
    branchState = i % 128;
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return factory;
  }

  public static GestureDetectorModel provideGestureDetectorModel(
      CoroutineDispatcher defaultDispatcher) {
    int i = branchCounter + 55;
    branchState = i % 128;
    GestureDetectorModel gestureDetectorModel = MainModule.INSTANCE.provideGestureDetectorModel(defaultDispatcher);
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    // A null from MainModule is turned into a NullPointerException, so get never returns null.
    if (gestureDetectorModel == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    branchState = (branchCounter + 53) % 128;
    branchState = (branchCounter + 93) % 128;
    branchState = (branchCounter + 5) % 128;
    return gestureDetectorModel;
  }
}
