/*
 * Builds a LutModel on demand for a dependency-injection graph. The constructor or create() stores
 * three providers, and each get() goes through provideModel(), which resolves the dispatcher,
 * imaging manager and video manager and passes them to the static provideLutModel(). That static
 * method delegates to ImagingPanelModule.INSTANCE and turns a null result into a
 * NullPointerException. The static flowState and flowSeed counters are shared by every instance
 * and every call, so each call moves them and the branch a later call takes depends on the calls
 * made before it.
 */
package com.calmezo.ui.imagingpanel.di;

import com.calmezo.layout.imaging.model.LutModel;

import kotlinx.coroutines.CoroutineDispatcher;

import o.Factory;
import o.Provider;
import o.ImagingManager;
import o.VideoManager;

public final class ImagingPanelModule_ProvideLutModelFactory implements Factory<LutModel> {
    // Control-flow counters updated on every call; their parity selects the branch taken.
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * Providers are stored unresolved, so each provideModel() call asks every provider again.
     */
    private final Provider<CoroutineDispatcher> defaultDispatcherProvider;
    private final Provider<ImagingManager> imagingManagerProvider;
    private final Provider<VideoManager> videoManagerProvider;

    public ImagingPanelModule_ProvideLutModelFactory(Provider<CoroutineDispatcher> provider, Provider<ImagingManager> provider2, Provider<VideoManager> provider3) {
        try {
            this.defaultDispatcherProvider = provider;
            this.imagingManagerProvider = provider2;
            this.videoManagerProvider = provider3;
        } catch (Exception e) {
            throw e;
        }
    }

    public final LutModel provideModel() {
        try {
            // With the initial flowSeed of 1 this gives (1+89)-1-1 = 88, so flowState becomes 88.
            int i = ((flowSeed + 89) - 1) - 1;
            flowState = i % 128;
            int i2 = i % 2;
            Object obj = this.defaultDispatcherProvider.get();
            try {
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) obj;
                Provider<ImagingManager> provider = this.imagingManagerProvider;
                try {
                    int seed = flowSeed;
                    // Twice the OR minus the XOR equals seed + 93; for seed 1 that is 186 - 92 =
                    // 94, an even value, which selects the first branch.
                    int i3 = ((seed | 93) << 1) - (seed ^ 93);
                    flowState = i3 % 128;
                    ImagingManager imagingManager;
                    VideoManager videoManager;
                    if (!(i3 % 2 != 0)) {
                        // The imaging manager is resolved before the video manager on both
                        // branches.
                        imagingManager = provider.get();
                        videoManager = this.videoManagerProvider.get();
                    } else {
                        imagingManager = provider.get();
                        videoManager = this.videoManagerProvider.get();
                        int i4 = 19 / 0;
                    }
                    int i5 = flowState;
                    // XOR plus the shifted AND adds 81 to flowState, and the parity of the sum
                    // picks the return path.
                    int i6 = (i5 ^ 81) + ((i5 & 81) << 1);
                    flowSeed = i6 % 128;
                    if (!(i6 % 2 == 0)) {
                        return provideLutModel(coroutineDispatcher, imagingManager, videoManager);
                    }
                    LutModel provideLutModel = provideLutModel(coroutineDispatcher, imagingManager, videoManager);
                    int i7 = 36 / 0;
                    return provideLutModel;
                } catch (Exception e) {
                    throw e;
                }
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Exception e3) {
            throw e3;
        }
    }

    @Override
    public final LutModel get() {
        try {
            int i = flowState;
            // Computes flowState + 53 in the same XOR-and-carry form, and the modulo keeps
            // flowSeed in 0..127.
            int i2 = (i ^ 53) + ((i & 53) << 1);
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            LutModel model = provideModel();
            int i4 = flowState;
            int i5 = (i4 ^ 81) + ((i4 & 81) << 1);
            flowSeed = i5 % 128;
            try {
                if (i5 % 2 != 0) {
                    return model;
                }
                int length = ((Object[]) null).length;
                return model;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Static entry point that builds the factory and moves flowState to flowSeed + 35.
     */
    public static ImagingPanelModule_ProvideLutModelFactory create(Provider<CoroutineDispatcher> provider, Provider<ImagingManager> provider2, Provider<VideoManager> provider3) {
        ImagingPanelModule_ProvideLutModelFactory factory = new ImagingPanelModule_ProvideLutModelFactory(provider, provider2, provider3);
        int value = flowSeed;
        int i = (value ^ 35) + ((value & 35) << 1);
        flowState = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }

    public static LutModel provideLutModel(CoroutineDispatcher dispatcher, ImagingManager imagingManager, VideoManager videoManager) {
        int value = flowSeed;
        // (value & 7) + (value | 7) equals value + 7, so from flowSeed 1 this is 8 and flowState
        // becomes 8.
        int i = (value & 7) + (value | 7);
        flowState = i % 128;
        int i2 = i % 2;
        LutModel lutModel = ImagingPanelModule.INSTANCE.provideLutModel(dispatcher, imagingManager, videoManager);
        // The module may not hand back null, so a null result fails here rather than passing into
        // the graph.
        if (lutModel == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i3 = flowSeed + 8;
        // OR with -1 gives -1, shifted to -2, and subtracting ~i3 (which is -i3 - 1) leaves i3 -
        // 1, so flowState ends at flowSeed + 7 modulo 128.
        int i4 = ((i3 | -1) << 1) - ~i3;
        flowState = i4 % 128;
        int i5 = flowState;
        // This step and the next two add 41, 121 and 17 in turn, and only the parity of the last
        // sum is tested.
        int i6 = (i5 ^ 41) + ((i5 & 41) << 1);
        flowSeed = i6 % 128;
        int i7 = flowSeed;
        int i8 = (i7 ^ 121) + ((i7 & 121) << 1);
        flowState = i8 % 128;
        int i9 = flowSeed;
        int i10 = (i9 & 17) + (i9 | 17);
        flowState = i10 % 128;
        if (i10 % 2 == 0) {
            return lutModel;
        }
        ((Object) null).hashCode();
        return lutModel;
    }
}
