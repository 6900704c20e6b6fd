/*
 * Builds a RemoteQamModel by taking a BandwidthStatistic, a CrisperManager and a
 * CoroutineDispatcher from three providers and passing them to
 * QamModule.INSTANCE.provideRemoteQamModel. get delegates to getRemoteQamModel, which asks every
 * provider again on each call. create and the constructor only store the providers. The static
 * counter and cursor fields are rewritten as a side effect of each method and are shared by all
 * instances.
 */
package com.calmezo.ui.main.di;

import com.calmezo.layout.qam.model.RemoteQamModel;

import kotlinx.coroutines.CoroutineDispatcher;

import o.BandwidthStatistic;
import o.Factory;
import core.CrisperManager;
import o.Provider;

public final class QamModule_ProvideRemoteQamModelFactory
        implements Factory<RemoteQamModel> {
    // Scrambled state shared by all methods; only its parity drives the trap branches.
    private static int counter;
    private static int cursor;
    private final Provider<BandwidthStatistic> ramenWrapperProvider;

    private final Provider<CrisperManager> crisperProvider;

    private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

    static {
        cursor = 0;
        counter = 1;
    }

    public QamModule_ProvideRemoteQamModelFactory(
            Provider<BandwidthStatistic> ramenWrapperProvider,
            Provider<CrisperManager> crisperProvider,
            Provider<CoroutineDispatcher> defaultDispatcherProvider) {
        this.ramenWrapperProvider = ramenWrapperProvider;
        this.crisperProvider = crisperProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
    }

    @Override
    public final RemoteQamModel get() {
        // The XOR plus shifted-AND form is plain addition, so i is counter + 119; with the initial
        // counter of 1, 1^119 = 118 plus (1&119)<<1 = 2 gives 120, and cursor becomes 120.
        int i = (counter ^ 119) + ((counter & 119) << 1);
        cursor = i % 128;
        RemoteQamModel model = getRemoteQamModel();
        int i2 = (counter ^ 119) + ((counter & 119) << 1);
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return model;
    }

    /**
     * Resolves the dependencies in a fixed order (bandwidth statistic, crisper manager,
     * dispatcher), then delegates to the static provideRemoteQamModel, which callers holding the
     * dependencies can also use directly.
     */
    public final RemoteQamModel getRemoteQamModel() {
        BandwidthStatistic bandwidthStatistic;
        CoroutineDispatcher coroutineDispatcher;
        // Equivalent to cursor + 18 - 1, so from the initial cursor of 0 this gives 17 and counter
        // becomes 17.
        int i = ((cursor ^ 18) + ((cursor & 18) << 1)) - 1;
        counter = i % 128;
        bandwidthStatistic = this.ramenWrapperProvider.get();
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        CrisperManager frameCounter = this.crisperProvider.get();
        int i2 = (cursor ^ 115) + ((cursor & 115) << 1);
        counter = i2 % 128;
        coroutineDispatcher = this.defaultDispatcherProvider.get();
        if (i2 % 2 == 0) {
            int i3 = 14 / 0;
        }
        RemoteQamModel model = provideRemoteQamModel(bandwidthStatistic, frameCounter, coroutineDispatcher);
        // Derives cursor from the counter written above, so later calls start from different
        // state.
        cursor = (counter + 1) % 128;
        return model;
    }

    /**
     * Static equivalent of the constructor; (counter & 37) + (counter | 37) is counter + 37, which
     * goes into cursor.
     */
    public static QamModule_ProvideRemoteQamModelFactory create(
            Provider<BandwidthStatistic> ramenWrapperProvider,
            Provider<CrisperManager> crisperProvider,
            Provider<CoroutineDispatcher> defaultDispatcherProvider) {
        QamModule_ProvideRemoteQamModelFactory qamModule_ProvideRemoteQamModelFactory = new QamModule_ProvideRemoteQamModelFactory(ramenWrapperProvider, crisperProvider, defaultDispatcherProvider);
        int i = (counter & 37) + (counter | 37);
        cursor = i % 128;
        if (i % 2 != 0) {
            int i2 = 51 / 0;
            return qamModule_ProvideRemoteQamModelFactory;
        }
        return qamModule_ProvideRemoteQamModelFactory;
    }

    /**
     * Calls the module's provider method and enforces its non-null contract: a null result is
     * turned into a NullPointerException instead of being returned.
     */
    public static RemoteQamModel provideRemoteQamModel(BandwidthStatistic ramenWrapper, CrisperManager crisper, CoroutineDispatcher defaultDispatcher) {
        int i = counter + 114 - 1;
        cursor = i % 128;
        RemoteQamModel provideRemoteQamModel = QamModule.INSTANCE.provideRemoteQamModel(ramenWrapper, crisper, defaultDispatcher);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (provideRemoteQamModel == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i2 = (cursor ^ 79) + ((cursor & 79) << 1);
        counter = i2 % 128;
        // ((counter | 89) << 1) - (counter ^ 89) is again counter + 89, reduced mod 128.
        int i3 = ((counter | 89) << 1) - (counter ^ 89);
        cursor = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return provideRemoteQamModel;
    }
}
