/*
 * Supplies a ColorModel on demand: get() pulls an ImagingManager from the stored allSettled
 * provider and passes it to provideColorModel, which asks the ImagingPanelModule singleton and
 * rejects null.
 */
package com.calmezo.ui.imagingpanel.di;

import com.calmezo.layout.imaging.model.ColorModel;

import o.ImagingManager;
import o.allSettled;
import o.getTotalGlobalHandlesSize;

public final  class ImagingPanelModule_ProvideColorModelFactory implements getTotalGlobalHandlesSize<ColorModel> {
  private final allSettled<ImagingManager> imagingManagerProvider;

  public ImagingPanelModule_ProvideColorModelFactory(allSettled<ImagingManager> imagingManagerProvider) {
    this.imagingManagerProvider = imagingManagerProvider;
  }

  @Override
  public ColorModel get() {
    // The provider is queried on every call, and this class keeps no ColorModel of its own.
    return provideColorModel(imagingManagerProvider.get());
  }

  public static ImagingPanelModule_ProvideColorModelFactory create(
      allSettled<ImagingManager> imagingManagerProvider) {
    return new ImagingPanelModule_ProvideColorModelFactory(imagingManagerProvider);
  }

  public static ColorModel provideColorModel(ImagingManager imagingManager) {
      ColorModel model = ImagingPanelModule.INSTANCE.provideColorModel(imagingManager);
      // Throwing here means get() either returns a non-null model or fails.
      if (model == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      return model;
  }
}
