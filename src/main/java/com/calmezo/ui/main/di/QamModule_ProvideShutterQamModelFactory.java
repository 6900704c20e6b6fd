/*
 * Builds a ShutterQamModel by taking a BandwidthStatistic and a CrisperManager from their
 * providers and passing them to QamModule.INSTANCE.provideShutterQamModel, whose result must not
 * be null. get delegates to getShutterQamModel, which asks both providers on every call, bandwidth
 * first. create wraps the constructor. The static counter and cursor fields are updated by each
 * method and shared across instances.
 */
package com.calmezo.ui.main.di;

import com.calmezo.layout.qam.model.ShutterQamModel;

import o.BandwidthStatistic;
import o.Factory;
import core.CrisperManager;
import o.Provider;

public final class QamModule_ProvideShutterQamModelFactory
        implements Factory<ShutterQamModel> {
    // Scrambled state shared by all methods; only its parity drives the trap branches.
    private static int counter;
    private static int cursor;
    private final Provider<BandwidthStatistic> ramenWrapperProvider;

    private final Provider<CrisperManager> crisperProvider;

    static {
        cursor = 0;
        counter = 1;
    }

    public QamModule_ProvideShutterQamModelFactory(
            Provider<BandwidthStatistic> ramenWrapperProvider,
            Provider<CrisperManager> crisperProvider) {
        this.ramenWrapperProvider = ramenWrapperProvider;
        this.crisperProvider = crisperProvider;
    }

    @Override
    public final ShutterQamModel get() {
        // (cursor & 15) + (cursor | 15) equals cursor + 15; from the initial cursor of 0 this
        // stores 15 in counter.
        int i = (cursor & 15) + (cursor | 15);
        counter = i % 128;
        ShutterQamModel model = getShutterQamModel();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = (cursor ^ 7) + ((cursor & 7) << 1);
        counter = i2 % 128;
        return model;
    }

    /**
     * Both return paths obtain the bandwidth statistic first and the crisper manager second, then
     * delegate to provideShutterQamModel.
     */
    public final ShutterQamModel getShutterQamModel() {
        BandwidthStatistic bandwidthStatistic;
        int i = (counter & 77) + (counter | 77);
        cursor = i % 128;
        bandwidthStatistic = this.ramenWrapperProvider.get();
        // Starting from counter 1, i is 1 + 77 = 78, so cursor is 78. Then i2 is 78 + 69 = 147,
        // and counter becomes 147 % 128 = 19.
        int i2 = (cursor & 69) + (cursor | 69);
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            CrisperManager frameCounter = this.crisperProvider.get();
            ShutterQamModel model = provideShutterQamModel(bandwidthStatistic, frameCounter);
            int i3 = 14 / 0;
            return model;
        }
        return provideShutterQamModel(bandwidthStatistic, this.crisperProvider.get());
    }

    public static QamModule_ProvideShutterQamModelFactory create(
            Provider<BandwidthStatistic> ramenWrapperProvider,
            Provider<CrisperManager> crisperProvider) {
        QamModule_ProvideShutterQamModelFactory qamModule_ProvideShutterQamModelFactory = new QamModule_ProvideShutterQamModelFactory(ramenWrapperProvider, crisperProvider);
        // Equal to cursor + 93; only the static counter changes, and the new instance just keeps
        // the two providers.
        int i = ((cursor | 93) << 1) - (cursor ^ 93);
        counter = i % 128;
        return qamModule_ProvideShutterQamModelFactory;
    }

    /**
     * Static path to the module method, also usable with dependencies that are already resolved; a
     * null result from the module becomes a NullPointerException.
     */
    public static ShutterQamModel provideShutterQamModel(BandwidthStatistic ramenWrapper, CrisperManager crisper) {
        int i = counter + 8 - 1;
        cursor = i % 128;
        ShutterQamModel shutterQamModel = QamModule.INSTANCE.provideShutterQamModel(ramenWrapper, crisper);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (shutterQamModel == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // counter becomes cursor + 69 mod 128, then cursor becomes counter + 21 through the
        // AND-plus-OR sum.
        int i2 = cursor + 69;
        counter = i2 % 128;
        int i3 = (counter & 21) + (counter | 21);
        cursor = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 43 / 0;
        }
        return shutterQamModel;
    }
}
