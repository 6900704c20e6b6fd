/*
 * Builds a FilmLooksModel from two dependencies: get() reads an ImagingManager and a VideoManager
 * from their allSettled providers and passes both to provideFilmLooksModel, which calls the
 * ImagingPanelModule singleton and throws on null. The constructor and create() only store the
 * providers.
 */
package com.calmezo.ui.imagingpanel.di;

import com.calmezo.layout.imaging.model.FilmLooksModel;

import o.ImagingManager;
import o.VideoManager;
import o.allSettled;
import o.getTotalGlobalHandlesSize;

public final  class ImagingPanelModule_ProvideFilmLooksModelFactory implements getTotalGlobalHandlesSize<FilmLooksModel> {
  private final allSettled<ImagingManager> imagingManagerProvider;

  private final allSettled<VideoManager> videoManagerProvider;

  public ImagingPanelModule_ProvideFilmLooksModelFactory(
      allSettled<ImagingManager> imagingManagerProvider,
      allSettled<VideoManager> videoManagerProvider) {
    this.imagingManagerProvider = imagingManagerProvider;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public FilmLooksModel get() {
      // Java evaluates arguments left to right, so the imaging provider is queried before the
      // video provider on every call, and nothing is cached between calls.
      return provideFilmLooksModel(imagingManagerProvider.get(), videoManagerProvider.get());
  }

  public static ImagingPanelModule_ProvideFilmLooksModelFactory create(
      allSettled<ImagingManager> imagingManagerProvider,
      allSettled<VideoManager> videoManagerProvider) {
    return new ImagingPanelModule_ProvideFilmLooksModelFactory(imagingManagerProvider, videoManagerProvider);
  }

  public static FilmLooksModel provideFilmLooksModel(ImagingManager imagingManager,
      VideoManager videoManager) {
      FilmLooksModel model = ImagingPanelModule.INSTANCE.provideFilmLooksModel(imagingManager, videoManager);
      // A null model becomes a NullPointerException, so get() never hands out null.
      if (model == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      return model;
  }
}
