/*
 * Supplies a ToneMapModel on demand. get() defers to provideModel(), which pulls an ImagingManager
 * and a VideoManager from their providers on every call and hands both to the static
 * provideToneMapModel(). That method builds the model through ImagingPanelModule.INSTANCE and
 * refuses a null result. create() only wraps the constructor. The two static counters are shared
 * by every instance and rewritten by each method, so their values depend on the order of all
 * earlier calls.
 */
package com.calmezo.ui.imagingpanel.di;

import com.calmezo.layout.imaging.model.ToneMapModel;

import o.ImagingManager;
import o.VideoManager;
import o.allSettled;
import o.getTotalGlobalHandlesSize;

public final class ImagingPanelModule_ProvideToneMapModelFactory implements getTotalGlobalHandlesSize<ToneMapModel> {
  // Counters advanced on every call; their parity picks the branch taken.
  private static int stateA = 1;
  
  private static int stateB = 0;
  
  /**
   * Queried on each provideModel() call rather than once, so every model gets whatever
   * ImagingManager the provider returns at that moment.
   */
  private final allSettled<ImagingManager> imagingManagerProvider;
  
  private final allSettled<VideoManager> videoManagerProvider;
  
  public ImagingPanelModule_ProvideToneMapModelFactory(allSettled<ImagingManager> imagingManagerProvider, allSettled<VideoManager> videoManagerProvider) {
    this.imagingManagerProvider = imagingManagerProvider;
    this.videoManagerProvider = videoManagerProvider;
  }
  
  @Override
  public final ToneMapModel get() {
    int i = stateA;
    // The xor-plus-shifted-and form equals i + 0x51. With stateA still at its initial 1 this gives
    // 82, which is stored as 82 % 128 and is even, so the second return is taken.
    int j = (i ^ 0x51) + ((i & 0x51) << 1);
    stateB = j % 128;
    if (j % 2 != 0) {
      ToneMapModel toneMapModel = provideModel();
      int k = ((Object[])null).length;
      return toneMapModel;
    } 
    return provideModel();
  }
  
  public final ToneMapModel provideModel() {
    int i = stateB;
    int j = (i & 0x13) + (i | 0x13);
    stateA = j % 128;
    ImagingManager imagingManager;
    if (j % 2 != 0) {
      imagingManager = this.imagingManagerProvider.get();
    } else {
      imagingManager = this.imagingManagerProvider.get();
      ((Object) null).hashCode();
    }
    i = stateA;
    j = (i & 0x47) + (i | 0x47);
    stateB = j % 128;
    VideoManager videoManager = this.videoManagerProvider.get();
    i = stateA;
    // Equals i + 0x5e - 1, that is i + 93. Every counter update adds a small constant to a value
    // in 0..127 and reduces it modulo 128, so both counters stay in that range.
    j = ((i | 0x5e) << 1) - (i ^ 0x5e) - 1;
    stateB = j % 128;
    if (j % 2 == 0) {
      return provideToneMapModel(imagingManager, videoManager);
    }
    ToneMapModel toneMapModel = provideToneMapModel(imagingManager, videoManager);
    int k = ((Object[])null).length;
    return toneMapModel;
  }
  
  public static ImagingPanelModule_ProvideToneMapModelFactory create(allSettled<ImagingManager> imagingManagerProvider, allSettled<VideoManager> videoManagerProvider) {
    ImagingPanelModule_ProvideToneMapModelFactory imagingPanelModule_ProvideToneMapModelFactory = new ImagingPanelModule_ProvideToneMapModelFactory(imagingManagerProvider, videoManagerProvider);
    int i = stateB;
    int j = i + 4 - 1;
    stateA = j % 128;
    if (j % 2 == 0) {
      int k = ((Object[])null).length;
      return imagingPanelModule_ProvideToneMapModelFactory;
    } 
    return imagingPanelModule_ProvideToneMapModelFactory;
  }
  
  public static ToneMapModel provideToneMapModel(ImagingManager imagingManager, VideoManager videoManager) {
    int i = stateA;
    int j = i + 12 - 1;
    stateB = j % 128;
    ToneMapModel toneMapModel = ImagingPanelModule.INSTANCE.provideToneMapModel(imagingManager, videoManager);
    if (j % 2 != 0) {
      int k = 46 / 0;
    }
    // A null from the module becomes a NullPointerException here, so callers of get() never
    // receive null.
    if (toneMapModel == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    i = stateA;
    j = (i ^ 0x59) + ((i & 0x59) << 1);
    stateB = j % 128;
    i = stateA;
    j = (i & 0x53) + (i | 0x53);
    stateB = j % 128;
    if (j % 2 != 0) {
      ((Object) null).hashCode();
      return toneMapModel;
    }
    return toneMapModel;
  }
}
