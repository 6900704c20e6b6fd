/*
 * Builds a MainModel on demand by reading one value from each of seven providers and passing them,
 * in a fixed order, to MainModule.INSTANCE.provideMainModel. The providers are stored in final
 * fields set once by the constructor, and every get() call reads all seven afresh, so this class
 * keeps no model of its own between calls.
 */
package com.calmezo.ui.main.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.calmezo.layout.main.model.MainModel;

import kotlinx.coroutines.CoroutineDispatcher;

import o.BandwidthStatistic;
import o.Factory;
import o.ImagingManager;
import o.Provider;
import o.VideoManager;

public final class MainModule_ProvideMainModelFactory implements Factory<MainModel> {
  private final Provider<Application> appProvider;

  private final Provider<BandwidthStatistic> ramenProvider;

  /**
   * This field and mainDispatcherProvider share the CoroutineDispatcher type, so only their
   * position tells them apart; swapping them would still compile.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ImagingManager> imagingManagerProvider;

  private final Provider<VideoManager> videoManagerProvider;

  public MainModule_ProvideMainModelFactory(
      Provider<Application> appProvider,
      Provider<BandwidthStatistic> ramenProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ImagingManager> imagingManagerProvider,
      Provider<VideoManager> videoManagerProvider) {
    this.appProvider = appProvider;
    this.ramenProvider = ramenProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.preferencesProvider = preferencesProvider;
    this.imagingManagerProvider = imagingManagerProvider;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public MainModel get() {
    // The arguments follow provideMainModel's parameter order exactly, default dispatcher before
    // main dispatcher, and that order must be kept if parameters change.
    return provideMainModel(appProvider.get(), ramenProvider.get(), defaultDispatcherProvider.get(), mainDispatcherProvider.get(), preferencesProvider.get(), imagingManagerProvider.get(), videoManagerProvider.get());
  }

  /**
   * Does the same as the constructor, keeping the provider arguments in the same order.
   */
  public static MainModule_ProvideMainModelFactory create(
      Provider<Application> appProvider,
      Provider<BandwidthStatistic> ramenProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ImagingManager> imagingManagerProvider,
      Provider<VideoManager> videoManagerProvider) {
    return new MainModule_ProvideMainModelFactory(appProvider, ramenProvider, defaultDispatcherProvider, mainDispatcherProvider, preferencesProvider, imagingManagerProvider, videoManagerProvider);
  }

  /**
   * Being static, this lets a caller build the model from values it already holds, without
   * creating a factory or any providers.
   */
  public static MainModel provideMainModel(Application app, BandwidthStatistic ramen,
      CoroutineDispatcher defaultDispatcher, CoroutineDispatcher mainDispatcher,
      SharedPreferences preferences, ImagingManager imagingManager, VideoManager videoManager) {
    MainModel model = MainModule.INSTANCE.provideMainModel(app, ramen, defaultDispatcher, mainDispatcher, preferences, imagingManager, videoManager);
    // A null result fails here with a NullPointerException and a message, instead of a null model
    // reaching whoever asked for it.
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
