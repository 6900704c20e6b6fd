/*
 * Supplies a DialogModel on demand: get hands off to getModel, which reads a CoroutineDispatcher
 * and an ExceptionManager from the two injected providers and passes them to the static
 * provideDialogModel, where MainModule.INSTANCE builds the model and a null result is refused. Two
 * static counters, shared by every instance and every call, are rewritten at each step, so their
 * values follow the order of calls.
 */
package com.calmezo.ui.main.di;

import com.calmezo.layout.dialog.DialogModel;

import kotlinx.coroutines.CoroutineDispatcher;

import shared.ExceptionManager;
import shared.InstanceFactory;
import shared.InstanceProvider;

public final class MainModule_ProvideDialogModelFactory implements InstanceFactory<DialogModel> {
  // Branch counters: their parity picks between the normal path and a path that throws.
  private static int branchCounter = 1;
  /**
   * Each write stores a non-negative sum taken modulo 128, so both counters stay within 0 to 127.
   */
  private static int branchState = 0;
  private final InstanceProvider<CoroutineDispatcher> defaultDispatcherProvider;

  private final InstanceProvider<ExceptionManager> exceptionManagerProvider;

  public MainModule_ProvideDialogModelFactory(InstanceProvider<CoroutineDispatcher> defaultDispatcherProvider,
      InstanceProvider<ExceptionManager> exceptionManagerProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
  }

  @Override
  public final DialogModel get() {
    // From the starting values this sets branchCounter to 123; getModel then takes i = 200 and
    // branchState 72, provideDialogModel moves branchState to 32, and the line after getModel
    // leaves branchCounter at 127.
    branchCounter = (branchState + 123) % 128;
    DialogModel dialogModel = getModel();
    branchCounter = (branchState + 95) % 128;
    return dialogModel;
  }

  public static MainModule_ProvideDialogModelFactory create(
      InstanceProvider<CoroutineDispatcher> defaultDispatcherProvider,
      InstanceProvider<ExceptionManager> exceptionManagerProvider) {
    MainModule_ProvideDialogModelFactory factory = new MainModule_ProvideDialogModelFactory(defaultDispatcherProvider,
        exceptionManagerProvider);
    branchCounter = (branchState + 111) % 128;
    return factory;
  }

  public final DialogModel getModel() {
    int i = branchCounter + 77;
    branchState = i % 128;
    CoroutineDispatcher coroutineDispatcher = this.defaultDispatcherProvider.get();
    if (i % 2 != 0) {
      Object obj = null;
      obj.hashCode();
    }
    DialogModel dialogModel = provideDialogModel(coroutineDispatcher, this.exceptionManagerProvider.get());
    int i2 = branchState + 9;
    branchCounter = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 9 / 0;
    }
    return dialogModel;
  }

  public static DialogModel provideDialogModel(CoroutineDispatcher defaultDispatcher,
      ExceptionManager exceptionManager) {
    branchState = (branchCounter + 37) % 128;
    DialogModel dialogModel = MainModule.INSTANCE.provideDialogModel(defaultDispatcher, exceptionManager);
    // A null from MainModule becomes a NullPointerException here, so get never hands back null.
    if (dialogModel == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    branchCounter = (branchState + 99) % 128;
    branchCounter = (branchState + 35) % 128;
    branchCounter = (branchState + 119) % 128;
    int i = branchState + 109;
    branchCounter = i % 128;
    if (i % 2 == 0) {
      Object obj = null;
      obj.hashCode();
    }
    return dialogModel;
  }
}
