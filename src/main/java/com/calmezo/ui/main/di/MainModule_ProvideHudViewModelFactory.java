/*
 * Builds a HudViewModel by reading an Application and a CoroutineDispatcher from two stored
 * allSettled holders and handing them to MainModule.INSTANCE.provideHudViewModel, rejecting a null
 * result; the static provideHudViewModel also accepts ready values directly.
 */
package com.calmezo.ui.main.di;

import android.app.Application;

import com.calmezo.viewmodel.HudViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import o.allSettled;
import o.getTotalGlobalHandlesSize;

/**
 * This class contains all dependency information needed to generate a provider for {@link MainModule#provideHudViewModel}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideHudViewModelFactory implements getTotalGlobalHandlesSize<HudViewModel> {
  // Nothing is cached here, so each get() reads both holders and calls MainModule again.
  private final allSettled<Application> appProvider;

  private final allSettled<CoroutineDispatcher> defaultDispatcherProvider;

  public MainModule_ProvideHudViewModelFactory(allSettled<Application> appProvider,
      allSettled<CoroutineDispatcher> defaultDispatcherProvider) {
    this.appProvider = appProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public HudViewModel get() {
    // The Application is read before the dispatcher, in the argument order of provideHudViewModel.
    return provideHudViewModel(this.appProvider.get(), this.defaultDispatcherProvider.get());
  }

  public static MainModule_ProvideHudViewModelFactory create(
      allSettled<Application> appProvider,
      allSettled<CoroutineDispatcher> defaultDispatcherProvider) {
    return new MainModule_ProvideHudViewModelFactory(appProvider, defaultDispatcherProvider);
  }

  public static HudViewModel provideHudViewModel(Application app, CoroutineDispatcher coroutineDispatcher) {
    HudViewModel hudViewModel = MainModule.INSTANCE.provideHudViewModel(app, coroutineDispatcher);
    // A null from MainModule fails fast with NullPointerException instead of reaching callers.
    if (hudViewModel == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return hudViewModel;
  }
}
