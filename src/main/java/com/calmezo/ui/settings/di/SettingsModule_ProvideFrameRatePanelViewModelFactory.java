/*
 * Builds the frame-rate panel handler for the injection graph from a Resources provider. create()
 * wraps the given provider in a new factory each time. get() goes through getHandler(), which
 * reads Resources from the provider and passes them to the static
 * provideFrameRatePanelViewModel(). There SettingsModule.INSTANCE makes the handler, and a null
 * result becomes a NullPointerException. The static counters seed and lastIndex are shared by all
 * instances.
 */
package com.calmezo.ui.settings.di;

import android.content.res.Resources;

import o.allSettled;
import o.getPackageHandler;
import o.getTotalGlobalHandlesSize;

public final class SettingsModule_ProvideFrameRatePanelViewModelFactory
    implements getTotalGlobalHandlesSize<getPackageHandler> {
  // Call counters; on some parities provideFrameRatePanelViewModel fails with a null dereference.
  private static int lastIndex;
  private static int seed = 1;

  private final allSettled<Resources> resourcesProvider;

  public SettingsModule_ProvideFrameRatePanelViewModelFactory(
      allSettled<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final getPackageHandler get() {
    int i = seed;
    // This expression equals seed + 113; from seed 1 it gives (226 - 112) % 128 = 114.
    lastIndex = (((i | 113) << 1) - (i ^ 113)) % 128;
    getPackageHandler handler = getHandler();
    lastIndex = (seed + 51) % 128;
    return handler;
  }

  public final getPackageHandler getHandler() {
    int i = seed;
    lastIndex = ((i ^ 11) + ((i & 11) << 1)) % 128;
    // Resources are read from the provider on each call rather than kept, so each handler is built
    // from whatever the provider returns at that moment.
    getPackageHandler handler = provideFrameRatePanelViewModel(resourcesProvider.get());
    seed = (lastIndex + 53) % 128;
    return handler;
  }

  public static SettingsModule_ProvideFrameRatePanelViewModelFactory create(
      allSettled<Resources> resourcesProvider) {
    // A new factory is built on every call; instances are not cached.
    SettingsModule_ProvideFrameRatePanelViewModelFactory settingsModule_ProvideFrameRatePanelViewModelFactory = new SettingsModule_ProvideFrameRatePanelViewModelFactory(resourcesProvider);
    int i = seed;
    lastIndex = ((i ^ 91) + ((i & 91) << 1)) % 128;
    return settingsModule_ProvideFrameRatePanelViewModelFactory;
  }

  public static getPackageHandler provideFrameRatePanelViewModel(Resources resources) {
    int i = lastIndex;
    int next = ((i | 49) << 1) - (i ^ 49);
    seed = next % 128;
    getPackageHandler result = SettingsModule.INSTANCE.provideFrameRatePanelViewModel(resources);
    if (next % 2 == 0) {
      ((Object) null).hashCode();
    }
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    lastIndex = (seed + 35) % 128;
    int i3 = seed + 55;
    lastIndex = i3 % 128;
    if (i3 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return result;
  }
}
