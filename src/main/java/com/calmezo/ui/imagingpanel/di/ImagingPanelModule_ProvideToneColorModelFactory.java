/*
 * Builds a ToneColorModel on demand from a single ImagingManager provider. get() calls
 * provideModel(), which resolves the manager and passes it to the static provideToneColorModel(),
 * which delegates to ImagingPanelModule.INSTANCE and rejects a null result. The static flowSeed
 * and flowState counters are shared by all instances and calls, and each method advances them, so
 * the branch chosen depends on earlier calls.
 */
package com.calmezo.ui.imagingpanel.di;

import com.calmezo.layout.imaging.model.ToneColorModel;

import o.Factory;
import o.Provider;
import o.ImagingManager;

public final class ImagingPanelModule_ProvideToneColorModelFactory implements Factory<ToneColorModel> {
    // Control-flow counters updated on every call; their parity selects the branch taken.
    private static int flowSeed = 0;
    private static int flowState = 1;
    /**
     * Kept unresolved, so each provideModel() call asks it for the manager again.
     */
    private final Provider<ImagingManager> imagingManagerProvider;

    public ImagingPanelModule_ProvideToneColorModelFactory(Provider<ImagingManager> provider) {
        try {
            this.imagingManagerProvider = provider;
        } catch (ClassCastException e) {
            throw e;
        }
    }

    public final ToneColorModel provideModel() {
        try {
            // Computes flowSeed + 119 modulo 128; from the initial flowSeed of 0 this is 119, an
            // odd value, which takes the first branch.
            int i = (flowSeed + 120) - 1;
            flowState = i % 128;
            if (!(i % 2 == 0)) {
                try {
                    return provideToneColorModel(this.imagingManagerProvider.get());
                } catch (RuntimeException e) {
                    throw e;
                }
            } else {
                try {
                    ToneColorModel provideToneColorModel = provideToneColorModel(this.imagingManagerProvider.get());
                    int length = ((Object[]) null).length;
                    return provideToneColorModel;
                } catch (IllegalArgumentException e3) {
                    throw e3;
                }
            }
        } catch (IndexOutOfBoundsException e4) {
            throw e4;
        }
    }

    @Override
    public final ToneColorModel get() {
        try {
            // Doubling the OR and subtracting the XOR yields flowSeed + 65; from 0 that is 130 -
            // 65 = 65, odd, so the first branch runs.
            int r = ((flowSeed | 65) << 1) - (flowSeed ^ 65);
            flowState = r % 128;
            ToneColorModel provideModel;
            if (!(r % 2 == 0)) {
                try {
                    provideModel = provideModel();
                } catch (RuntimeException e) {
                    throw e;
                }
            } else {
                provideModel = provideModel();
                int i = 71 / 0;
            }
            int i2 = flowState;
            // Adds 11 to flowState the same way, and the result only updates flowSeed.
            int i3 = ((i2 | 11) << 1) - (i2 ^ 11);
            flowSeed = i3 % 128;
            int i4 = i3 % 2;
            return provideModel;
        } catch (NullPointerException e2) {
            throw e2;
        }
    }

    /**
     * Static entry point that constructs the factory and moves flowState to flowSeed + 95.
     */
    public static ImagingPanelModule_ProvideToneColorModelFactory create(Provider<ImagingManager> provider) {
        try {
            ImagingPanelModule_ProvideToneColorModelFactory imagingPanelModule_ProvideToneColorModelFactory = new ImagingPanelModule_ProvideToneColorModelFactory(provider);
            int value = flowSeed;
            // Subtracting ~X adds X + 1 and the trailing -1 cancels it, so this is (value ^ 95)
            // plus the doubled AND, which equals value + 95.
            int i = ((value ^ 95) - ~((value & 95) << 1)) - 1;
            flowState = i % 128;
            int i2 = i % 2;
            return imagingPanelModule_ProvideToneColorModelFactory;
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }
    }

    public static ToneColorModel provideToneColorModel(ImagingManager imagingManager) {
        try {
            // Computes flowSeed + 59; from 0 this is 59, odd, which selects the else branch where
            // the module is called directly.
            int i = ((flowSeed + 61) - 1) - 1;
            flowState = i % 128;
            ToneColorModel toneColorModel;
            if (i % 2 == 0) {
                try {
                    toneColorModel = ImagingPanelModule.INSTANCE.provideToneColorModel(imagingManager);
                    int i2 = 54 / 0;
                } catch (NullPointerException e) {
                    throw e;
                }
            } else {
                toneColorModel = ImagingPanelModule.INSTANCE.provideToneColorModel(imagingManager);
            }
            // A null from the module is reported as a NullPointerException rather than returned.
            if (toneColorModel == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            int i3 = ((flowSeed | 108) << 1) - (flowSeed ^ 108);
            // OR with -1 doubled is -2, and subtracting ~i3 leaves i3 - 1, so flowState becomes
            // flowSeed + 107 modulo 128.
            int i4 = ((i3 | -1) << 1) - ~i3;
            flowState = i4 % 128;
            int i5 = flowState;
            // (i5 & 37) + (i5 | 37) equals i5 + 37, and its parity picks which return path is
            // taken.
            int i6 = (i5 & 37) + (i5 | 37);
            flowSeed = i6 % 128;
            if (i6 % 2 == 0) {
                return toneColorModel;
            }
            ((Object) null).hashCode();
            return toneColorModel;
        } catch (IndexOutOfBoundsException e2) {
            throw e2;
        }
    }
}
