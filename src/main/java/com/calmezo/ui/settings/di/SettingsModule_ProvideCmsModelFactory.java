/*
 * Supplies a CmsModel through getTotalGlobalHandlesSize. get calls buildModel, which reads a
 * BandwidthStatistic, a CrisperManager and two CoroutineDispatchers from four allSettled
 * providers, in that order. It passes them to the static provideCmsModel, which asks
 * SettingsModule.INSTANCE for the model and rejects null. create wraps the four providers in a new
 * factory. Each method also updates the static guard and lastResult pair, which all instances
 * share.
 */
package com.calmezo.ui.settings.di;

import com.calmezo.layout.settings.model.CmsModel;

import core.CrisperManager;
import o.BandwidthStatistic;

import kotlinx.coroutines.CoroutineDispatcher;

import o.allSettled;
import o.getTotalGlobalHandlesSize;

public final class SettingsModule_ProvideCmsModelFactory implements getTotalGlobalHandlesSize<CmsModel> {
    // Rolling state mixed on every call; some parities deliberately fault.
    private static int guard = 1;

    /**
     * Starts at 0 while guard starts at 1. Both are only ever assigned a sum modulo 128, so they
     * stay in 0..127. For example, create with guard 1 sets lastResult to (1 + 83) % 128 = 84.
     */
    private static int lastResult;

    /**
     * Two providers share the CoroutineDispatcher type, so they are told apart only by position.
     * The third constructor argument is the default dispatcher and the fourth is the main one.
     */
    private final allSettled<CoroutineDispatcher> defaultDispatcherProvider;

    private final allSettled<CoroutineDispatcher> mainDispatcherProvider;
    private final allSettled<CrisperManager> crisperProvider;
    private final allSettled<BandwidthStatistic> ramenWrapperProvider;

    /**
     * Parameter order matches create and provideCmsModel. Swapping the two dispatcher arguments
     * would still compile but would wire main and default backwards.
     */
    public SettingsModule_ProvideCmsModelFactory(allSettled<BandwidthStatistic> ramenWrapperProvider, allSettled<CrisperManager> crisperProvider, allSettled<CoroutineDispatcher> defaultDispatcherProvider, allSettled<CoroutineDispatcher> mainDispatcherProvider) {
        this.ramenWrapperProvider = ramenWrapperProvider;
        this.crisperProvider = crisperProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
    }

    /**
     * Each call reads all four providers anew and caches nothing. The values go to provideCmsModel
     * in the order they are read, with the crisperProvider value passed as the parameter named
     * frameCounter.
     */
    public final CmsModel buildModel() {
        int i = lastResult + 117;
        guard = i % 128;
        BandwidthStatistic statistic = ramenWrapperProvider.get();
        if (i % 2 == 0) {
            int i2 = 11 / 0;
        }
        int i3 = guard + 43;
        lastResult = i3 % 128;
        CrisperManager frameCounter = crisperProvider.get();
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        CoroutineDispatcher defaultDispatcher = defaultDispatcherProvider.get();
        int i4 = guard + 37;
        lastResult = i4 % 128;
        int i5 = i4 % 2;
        // The main dispatcher is read last and goes in the fourth argument position, after the
        // default dispatcher.
        CoroutineDispatcher mainDispatcher = mainDispatcherProvider.get();
        int i6 = guard + 61;
        lastResult = i6 % 128;
        int i7 = i6 % 2;
        CmsModel model = provideCmsModel(statistic, frameCounter, defaultDispatcher, mainDispatcher);
        int i8 = lastResult + 125;
        guard = i8 % 128;
        int i9 = i8 % 2;
        return model;
    }

    /**
     * Builds the factory without touching any provider; providers are read only when get runs.
     */
    public static SettingsModule_ProvideCmsModelFactory create(allSettled<BandwidthStatistic> ramenWrapperProvider, allSettled<CrisperManager> crisperProvider, allSettled<CoroutineDispatcher> defaultDispatcherProvider, allSettled<CoroutineDispatcher> mainDispatcherProvider) {
        SettingsModule_ProvideCmsModelFactory settingsModule_ProvideCmsModelFactory = new SettingsModule_ProvideCmsModelFactory(ramenWrapperProvider, crisperProvider, defaultDispatcherProvider, mainDispatcherProvider);
        int i = guard + 83;
        lastResult = i % 128;
        int i2 = i % 2;
        return settingsModule_ProvideCmsModelFactory;
    }

    @Override
    public final CmsModel get() {
        int i = guard + 59;
        lastResult = i % 128;
        CmsModel buildModel = buildModel();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = guard + 69;
        lastResult = i2 % 128;
        int i3 = i2 % 2;
        return buildModel;
    }

    /**
     * Static, so it can be used with dependencies already in hand and no factory instance.
     * Arguments reach SettingsModule.INSTANCE in the same order they arrive.
     */
    public static CmsModel provideCmsModel(BandwidthStatistic statistic, CrisperManager frameCounter, CoroutineDispatcher defaultDispatcher, CoroutineDispatcher mainDispatcher) {
        int i = lastResult + 15;
        guard = i % 128;
        int i2 = i % 2;
        CmsModel provideCmsModel = SettingsModule.INSTANCE.provideCmsModel(statistic, frameCounter, defaultDispatcher, mainDispatcher);
        // Turns a null from the module into a NullPointerException with the stated message, so get
        // never hands back null.
        if (!(provideCmsModel != null)) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i3 = guard + 83;
        lastResult = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i4 = guard + 67;
        lastResult = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 54 / 0;
        }
        int i6 = guard + 29;
        lastResult = i6 % 128;
        int i7 = i6 % 2;
        return provideCmsModel;
    }
}
