/*
 * Builds a GammaCurveQamModel from five dependencies, each held in an allSettled wrapper. The
 * constructor or the static create stores the wrappers. Each get call reads every wrapper through
 * its own get and passes the values, in a fixed order, to the static provideGammaCurveQamModel.
 * That method delegates to QamModule.INSTANCE and rejects a null result. It can also be called
 * directly with ready values, bypassing the wrappers.
 */
package com.calmezo.ui.main.di;

import com.calmezo.layout.qam.model.GammaCurveQamModel;

import kotlinx.coroutines.CoroutineDispatcher;

import o.BandwidthStatistic;
import o.VideoManager;
import o.allSettled;
import core.CrisperManager;
import o.getTotalGlobalHandlesSize;
import o.ImagingManager;

public final class QamModule_ProvideGammaCurveQamModelFactory implements getTotalGlobalHandlesSize<GammaCurveQamModel> {
  private final allSettled<BandwidthStatistic> ramenWrapperProvider;

  private final allSettled<CrisperManager> crisperProvider;

  private final allSettled<CoroutineDispatcher> defaultDispatcherProvider;

  private final allSettled<ImagingManager> imagingManagerProvider;

  private final allSettled<VideoManager> videoManagerProvider;

  public QamModule_ProvideGammaCurveQamModelFactory(
      allSettled<BandwidthStatistic> ramenWrapperProvider,
      allSettled<CrisperManager> crisperProvider,
      allSettled<CoroutineDispatcher> defaultDispatcherProvider,
      allSettled<ImagingManager> imagingManagerProvider,
      allSettled<VideoManager> videoManagerProvider) {
    this.ramenWrapperProvider = ramenWrapperProvider;
    this.crisperProvider = crisperProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.imagingManagerProvider = imagingManagerProvider;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public GammaCurveQamModel get() {
    // The wrappers are read on every call, not once in the constructor, so each get asks them
    // afresh for their values.
    return provideGammaCurveQamModel(ramenWrapperProvider.get(), crisperProvider.get(), defaultDispatcherProvider.get(), imagingManagerProvider.get(), videoManagerProvider.get());
  }

  public static QamModule_ProvideGammaCurveQamModelFactory create(
      allSettled<BandwidthStatistic> ramenWrapperProvider,
      allSettled<CrisperManager> crisperProvider,
      allSettled<CoroutineDispatcher> defaultDispatcherProvider,
      allSettled<ImagingManager> imagingManagerProvider,
      allSettled<VideoManager> videoManagerProvider) {
    // The five parameters all have distinct types, so passing them in the wrong order would fail
    // to compile rather than silently mix up dependencies.
    return new QamModule_ProvideGammaCurveQamModelFactory(ramenWrapperProvider, crisperProvider, defaultDispatcherProvider, imagingManagerProvider, videoManagerProvider);
  }

  public static GammaCurveQamModel provideGammaCurveQamModel(BandwidthStatistic ramenWrapper,
      CrisperManager crisper, CoroutineDispatcher defaultDispatcher,
      ImagingManager imagingManager,
      VideoManager videoManager) {
    GammaCurveQamModel model = QamModule.INSTANCE.provideGammaCurveQamModel(ramenWrapper, crisper, defaultDispatcher, imagingManager, videoManager);
    // A null from the module becomes a NullPointerException here, so callers of get never receive
    // null.
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
