/*
 * Supplies a ModeQamModel on demand. get pulls one value from each of its three providers and
 * passes them to the static provideModeQamModel, which asks QamModule.INSTANCE for the model and
 * rejects a null result. create is a static shortcut to the constructor, so the factory can be
 * wired once and get called repeatedly. The factory keeps no model between calls, so every get
 * resolves the providers and calls the module again.
 */
package com.calmezo.ui.main.di;

import com.calmezo.layout.qam.model.ModeQamModel;

import kotlinx.coroutines.CoroutineDispatcher;

import o.BandwidthStatistic;
import core.CrisperManager;
import o.Factory;
import o.Provider;

public final class QamModule_ProvideModeQamModelFactory implements Factory<ModeQamModel> {
    /**
     * Read on every get call; its value becomes the first argument passed to provideModeQamModel.
     */
    private final Provider<BandwidthStatistic> ramenWrapperProvider;

    private final Provider<CrisperManager> crisperProvider;

    private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

    public QamModule_ProvideModeQamModelFactory(
            Provider<BandwidthStatistic> ramenWrapperProvider, Provider<CrisperManager> crisperProvider,
            Provider<CoroutineDispatcher> defaultDispatcherProvider) {
        try {
            this.ramenWrapperProvider = ramenWrapperProvider;
            this.crisperProvider = crisperProvider;
            this.defaultDispatcherProvider = defaultDispatcherProvider;
        } catch (ArrayStoreException e) {
            throw e;
        }
    }

    @Override
    public final ModeQamModel get() {
        try {
            ModeQamModel provideModeQamModel =
                    provideModeQamModel(
                            ramenWrapperProvider.get(),
                            crisperProvider.get(),
                            defaultDispatcherProvider.get());
            return provideModeQamModel;
        } catch (ClassCastException e) {
            throw e;
        }
    }

    public static QamModule_ProvideModeQamModelFactory create(
            Provider<BandwidthStatistic> ramenWrapperProvider, Provider<CrisperManager> crisperProvider,
            Provider<CoroutineDispatcher> defaultDispatcherProvider) {
        QamModule_ProvideModeQamModelFactory qamModule_ProvideModeQamModelFactory = new QamModule_ProvideModeQamModelFactory(ramenWrapperProvider, crisperProvider, defaultDispatcherProvider);
        try {
            return qamModule_ProvideModeQamModelFactory;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    /**
     * Static, so a caller that already holds all three dependencies can skip the providers. A null
     * from the module becomes a NullPointerException here, so callers never get null back as the
     * model.
     */
    public static ModeQamModel provideModeQamModel(BandwidthStatistic ramenWrapper, CrisperManager crisper,
            CoroutineDispatcher defaultDispatcher) {
        try {
            ModeQamModel provideModeQamModel =
                    QamModule.INSTANCE
                            .provideModeQamModel(ramenWrapper, crisper, defaultDispatcher);
            if (provideModeQamModel == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return provideModeQamModel;
        } catch (NumberFormatException e) {
            throw e;
        }
    }
}
